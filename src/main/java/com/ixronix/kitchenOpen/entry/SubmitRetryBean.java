/*
 * Holds one task handling record as a plain serializable object: handling time, handling and task
 * ids, handling type and state, and a childList of DetailBean entries that starts as an empty
 * ArrayList per instance.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitRetryBean implements Serializable {
    // 任务处理时间
    public String handleTime;
    //	任务处理主键id
    public String taskHandleId;
    // 任务id
    public String taskId;
    // 任务处理类型
    public String handleType;
    // 任务处理状态
    public int handleState;

    public List<DetailBean> getChildList() {
        return childList;
    }

    /**
     * Stores the given list by reference without copying; a null argument is kept and later prints
     * as "null" in toString.
     */
    public void setChildList(List<DetailBean> childList) {
        this.childList = childList;
    }

    public  List<DetailBean> childList = new ArrayList<>();

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    /**
     * taskHandleId and handleType are Strings here while SaveHandleBean holds them as ints, so
     * moving values between the two needs an explicit conversion.
     */
    public String getTaskHandleId() {
        return taskHandleId;
    }

    public void setTaskHandleId(String taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    /**
     * childList prints through each DetailBean's own toString, so the output grows with the list.
     */
    @Override
    public String toString() {
        return "SubmitRetryBean{" +
                "handleState=" + handleState +
                ", handleTime='" + handleTime + '\'' +
                ", handleType='" + handleType + '\'' +
                ", taskHandleId='" + taskHandleId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", childList=" + childList +
                '}';
    }
}
