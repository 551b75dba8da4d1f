/*
 * Holds one handling record for a task: scalar fields for ids, times, states and opinions, plus
 * four lists of TaskCheckItemListBean named for key or normal and pass or nopass. Each list is
 * paired with a separate int count. Every member is a plain field read or write. Nothing ties a
 * count to its list's size, or the passTypeIds and nopassTypeIds strings to the lists, so code
 * that fills one must keep the others consistent. toString prints the lists but not the counts.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID; writing an instance also writes the four item
 * lists and the nested trees of their items.
 */
public class TaskHandleBean implements Serializable {
    public String chgBeforeTime;
    public String createTime;
    /**
     * An int with handleModelName as a separate text field; nothing here keeps the two in step.
     */
    public int handleModel;
    public String handleModelName;
    public String handleOpinions;
    public int handleOrgId;
    /**
     * handlePic and handleVideo each hold one string, not a list, unlike the item-level picsList.
     */
    public String handlePic;
    /**
     * Defaults to 0 like every numeric field here, so an unset record reads as state 0.
     */
    public int handleState;
    public String handleTime;
    public int handleType;
    /**
     * A count kept by hand: normalNopassTypeList.size() is never consulted, so the two can
     * disagree after either one is changed alone.
     */
    public int normalNopassTypeNum;
    /**
     * A single string, while the matching items live in the lists below; this class never parses
     * it or compares it with those lists.
     */
    public String nopassTypeIds;
    public int operUserId;
    public String passTypeIds;
    public int preHandleId;
    public int restaurantOrgId;
    public String resultDesc;
    public int taskHandleId;
    /**
     * An int here, whereas TaskCheckItemListBean stores taskId as a String, so matching items to
     * this record needs a conversion.
     */
    public int taskId;
    public String updateTime;
    public int checkResult;
    /**
     * Also an int, while TaskCheckItemListBean.handleTypeId is a String.
     */
    public int handleTypeId;
    public int taskTypeId;
    public String taskTypeName;
    /**
     * Separate from handleState and checkResult; no method derives any one of these from another.
     */
    public int state;
    public String handleVideo;
    /**
     * infoConfirm and resultedConfirm are strings, not booleans, so this class imposes no set of
     * allowed values.
     */
    public String infoConfirm;
    public String resultedConfirm;
    public String handleName;
    /**
     * Each list starts empty rather than null. Its setter accepts null and its getter returns the
     * field unchanged, so null can appear only after a setter call.
     */
    public List<TaskCheckItemListBean> normalPassTypeList = new ArrayList<>();

    public List<TaskCheckItemListBean> keyNopassTypeList= new ArrayList<>();
    public List<TaskCheckItemListBean> keyPassTypeList = new ArrayList<>();
    public List<TaskCheckItemListBean> normalNopassTypeList = new ArrayList<>();
    public int keyNopassTypeNum;

    public int getNormalNopassTypeNum() {
        return normalNopassTypeNum;
    }

    public void setNormalNopassTypeNum(int normalNopassTypeNum) {
        this.normalNopassTypeNum = normalNopassTypeNum;
    }

    /**
     * Returns normalPassTypeNum, a field declared further down next to keyPassTypeNum; Java lets
     * members be used before their declaration in the class body.
     */
    public int getNormalPassTypeNum() {
        return normalPassTypeNum;
    }

    public void setNormalPassTypeNum(int normalPassTypeNum) {
        this.normalPassTypeNum = normalPassTypeNum;
    }

    public int getKeyNopassTypeNum() {
        return keyNopassTypeNum;
    }

    public void setKeyNopassTypeNum(int keyNopassTypeNum) {
        this.keyNopassTypeNum = keyNopassTypeNum;
    }

    public int getKeyPassTypeNum() {
        return keyPassTypeNum;
    }

    public void setKeyPassTypeNum(int keyPassTypeNum) {
        this.keyPassTypeNum = keyPassTypeNum;
    }

    /**
     * Declared after the accessors that use it; like the other counts, it starts at 0 and is not
     * derived from its list.
     */
    public int keyPassTypeNum;
    public int normalPassTypeNum;


    /**
     * Returns the live list, so adding items through it changes this record without touching
     * normalPassTypeNum.
     */
    public List<TaskCheckItemListBean> getNormalPassTypeList() {
        return normalPassTypeList;
    }

    public void setNormalPassTypeList(List<TaskCheckItemListBean> normalPassTypeList) {
        this.normalPassTypeList = normalPassTypeList;
    }

    public List<TaskCheckItemListBean> getKeyNopassTypeList() {
        return keyNopassTypeList;
    }

    public void setKeyNopassTypeList(List<TaskCheckItemListBean> keyNopassTypeList) {
        this.keyNopassTypeList = keyNopassTypeList;
    }

    public List<TaskCheckItemListBean> getKeyPassTypeList() {
        return keyPassTypeList;
    }

    public void setKeyPassTypeList(List<TaskCheckItemListBean> keyPassTypeList) {
        this.keyPassTypeList = keyPassTypeList;
    }

    public List<TaskCheckItemListBean> getNormalNopassTypeList() {
        return normalNopassTypeList;
    }

    public void setNormalNopassTypeList(List<TaskCheckItemListBean> normalNopassTypeList) {
        this.normalNopassTypeList = normalNopassTypeList;
    }


    public String getChgBeforeTime() {
        return chgBeforeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCheckResult() {
        return checkResult;
    }

    public int getHandleModel() {
        return handleModel;
    }

    public String getHandleModelName() {
        return handleModelName;
    }

    public String getHandleName() {
        return handleName;
    }

    public int getState() {
        return state;
    }

    public int getHandleTypeId() {
        return handleTypeId;
    }

    public String getHandleOpinions() {
        return handleOpinions;
    }

    public int getHandleOrgId() {
        return handleOrgId;
    }

    public String getHandlePic() {
        return handlePic;
    }

    public int getHandleState() {
        return handleState;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getHandleVideo() {
        return handleVideo;
    }

    public String getInfoConfirm() {
        return infoConfirm;
    }

    public String getNopassTypeIds() {
        return nopassTypeIds;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getPassTypeIds() {
        return passTypeIds;
    }

    public int getPreHandleId() {
        return preHandleId;
    }

    public int getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultedConfirm() {
        return resultedConfirm;
    }

    public int getTaskHandleId() {
        return taskHandleId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChgBeforeTime(String chgBeforeTime) {
        this.chgBeforeTime = chgBeforeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setHandleModel(int handleModel) {
        this.handleModel = handleModel;
    }

    public void setHandleModelName(String handleModelName) {
        this.handleModelName = handleModelName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setHandleTypeId(int handleTypeId) {
        this.handleTypeId = handleTypeId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setHandleOpinions(String handleOpinions) {
        this.handleOpinions = handleOpinions;
    }

    public void setHandleOrgId(int handleOrgId) {
        this.handleOrgId = handleOrgId;
    }

    public void setHandlePic(String handlePic) {
        this.handlePic = handlePic;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleVideo(String handleVideo) {
        this.handleVideo = handleVideo;
    }

    public void setInfoConfirm(String infoConfirm) {
        this.infoConfirm = infoConfirm;
    }

    public void setNopassTypeIds(String nopassTypeIds) {
        this.nopassTypeIds = nopassTypeIds;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setPassTypeIds(String passTypeIds) {
        this.passTypeIds = passTypeIds;
    }

    public void setPreHandleId(int preHandleId) {
        this.preHandleId = preHandleId;
    }

    public void setRestaurantOrgId(int restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultedConfirm(String resultedConfirm) {
        this.resultedConfirm = resultedConfirm;
    }

    public void setTaskHandleId(int taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Omits the four count fields, so logs show list contents but not the stored counts. Each
        // list element prints through TaskCheckItemListBean.toString, including its nested
        // children.
        return "TaskHandleBean{" +
                "chgBeforeTime='" + chgBeforeTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", handleModel=" + handleModel +
                ", handleModelName='" + handleModelName + '\'' +
                ", handleOpinions='" + handleOpinions + '\'' +
                ", handleOrgId=" + handleOrgId +
                ", handlePic='" + handlePic + '\'' +
                ", handleState=" + handleState +
                ", handleTime='" + handleTime + '\'' +
                ", handleType=" + handleType +
                ", nopassTypeIds='" + nopassTypeIds + '\'' +
                ", operUserId=" + operUserId +
                ", passTypeIds='" + passTypeIds + '\'' +
                ", preHandleId=" + preHandleId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", resultDesc='" + resultDesc + '\'' +
                ", taskHandleId=" + taskHandleId +
                ", taskId=" + taskId +
                ", updateTime='" + updateTime + '\'' +
                ", checkResult=" + checkResult +
                ", handleTypeId=" + handleTypeId +
                ", taskTypeId=" + taskTypeId +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", state=" + state +
                ", handleVideo='" + handleVideo + '\'' +
                ", infoConfirm='" + infoConfirm + '\'' +
                ", resultedConfirm='" + resultedConfirm + '\'' +
                ", handleName='" + handleName + '\'' +
                ", normalPassTypeList=" + normalPassTypeList +
                ", keyNopassTypeList=" + keyNopassTypeList +
                ", keyPassTypeList=" + keyPassTypeList +
                ", normalNopassTypeList=" + normalNopassTypeList +

                '}';
    }
}
