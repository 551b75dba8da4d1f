/*
 * Holds one task together with its check-item results and its handling record, as a plain
 * serializable object: identity and time fields, org references, pass and no-pass tallies with
 * matching item lists for key and normal items, and handling result fields. Every field is public
 * and also has a plain getter and setter, so callers may use either and both reach the same
 * storage. The four check-item lists and taskHandleList start as empty ArrayLists, so they are
 * non-null until a setter or a deserializer stores null. Getters return the live list, so a
 * caller's changes show up in this bean.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the BaseOrgBean, TaskHandleBean and
 * TaskCheckItemListBean objects it reaches are Serializable too, because none of these fields is
 * transient. The same holds for whatever List implementations the setters were given.
 */
public class SaveHandleBean implements Serializable {
    public BaseOrgBean baseOrg;
    /**
     * Every time field except taskOnlineTime is a String that the bean neither parses nor
     * validates, so its format is whatever the filling code supplies. taskOnlineTime is an int and
     * reads 0 until set.
     */
    public String checkTime;
    public String checkUserIds;
    public String createTime;
    public String infoConfirm;
    /**
     * The four tallies are independent ints. Nothing here keeps keyNopassTypeNum and the others
     * equal to the size of the matching list below, so code that fills the lists must also set the
     * counts; an unset count reads 0 even when its list has entries.
     */
    public int keyNopassTypeNum;
    public int keyPassTypeNum;
    public int normalNopassTypeNum;
    public int normalPassTypeNum;
    public String onlineTime;
    public String operUserId;
    public String restaurantOrgId;
    public String restaurantOrgName;
    public String taskEndTime;
    public String taskId;
    public String taskNo;
    public String taskOrgId;
    public String taskRemark;
    public String taskStartState;
    public String taskStartTime;
    public String taskType;
    public String taskTypeName;
    public String taskTypeTotal;
    public String taskstateName;
    public String updateTime;
    public String userName;

    // 任务处理模块需要加的字段

    public List<TaskCheckItemListBean> normalPassTypeList = new ArrayList<TaskCheckItemListBean>();//合格的正常项
    /**
     * Like normalPassTypeList just above, each list is created per instance, so two beans never
     * share a list unless a setter hands the same object to both.
     */
    public List<TaskCheckItemListBean> keyNopassTypeList = new ArrayList<>();//不合格的关键项
    public List<TaskCheckItemListBean> keyPassTypeList = new ArrayList<>();//合格的关键项
    public List<TaskCheckItemListBean> normalNopassTypeList = new ArrayList<>();//不合格的正常项

    public String pointRemark;//学校差评原因
    /**
     * taskState is a numeric code and taskstateName is a separate String. No method here derives
     * one from the other, so changing one leaves the other as it was.
     */
    public int taskState;//任务总状态
    public String handleStateName;//处理状态
    /**
     * A single handling record held apart from taskHandleList. The class does not link it to any
     * entry of that list, and it does not copy its values into resultDesc, handleTime or the other
     * flat handling fields.
     */
    public TaskHandleBean taskHandle;//处理任务对象
    public String resultDesc;//	处理结果描述
    public String handleTime;//	处理时间
    public String handlePic;//	处理附件
    public String handleName;//	处理人姓名
    /**
     * handleType is an int code while handleStateName, with the same inline note, is a String;
     * neither setter updates the other.
     */
    public int handleType;//	处理状态


    /**
     * Returns the field declared a few lines below, which a method may refer to before its
     * declaration. With no setter call, it is the empty ArrayList made at construction.
     */
    public List<TaskHandleBean> getTaskHandleList() {
        return taskHandleList;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * it show through this bean, and a null argument is kept as null. The four check-item list
     * setters behave the same way.
     */
    public void setTaskHandleList(List<TaskHandleBean> taskHandleList) {
        this.taskHandleList = taskHandleList;
    }

    public List<TaskHandleBean> taskHandleList = new ArrayList<>();

    public int taskOnlineTime;//	开始检查时间

    public String getInfoConfirm() {
        return infoConfirm;
    }

    public void setInfoConfirm(String infoConfirm) {
        this.infoConfirm = infoConfirm;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getHandleStateName() {
        return handleStateName;
    }

    public void setHandleStateName(String handleStateName) {
        this.handleStateName = handleStateName;
    }

    public BaseOrgBean getBaseOrg() {
        return baseOrg;
    }

    public void setBaseOrg(BaseOrgBean baseOrg) {
        this.baseOrg = baseOrg;
    }

    public String getCheckUserIds() {
        return checkUserIds;
    }

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }
    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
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

    public int getNormalNopassTypeNum() {
        return normalNopassTypeNum;
    }

    public void setNormalNopassTypeNum(int normalNopassTypeNum) {
        this.normalNopassTypeNum = normalNopassTypeNum;
    }

    public int getNormalPassTypeNum() {
        return normalPassTypeNum;
    }

    public void setNormalPassTypeNum(int normalPassTypeNum) {
        this.normalPassTypeNum = normalPassTypeNum;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public void setRestaurantOrgId(String restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public String getRestaurantOrgName() {
        return restaurantOrgName;
    }

    public void setRestaurantOrgName(String restaurantOrgName) {
        this.restaurantOrgName = restaurantOrgName;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskOrgId() {
        return taskOrgId;
    }

    public void setTaskOrgId(String taskOrgId) {
        this.taskOrgId = taskOrgId;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskStartState() {
        return taskStartState;
    }

    public void setTaskStartState(String taskStartState) {
        this.taskStartState = taskStartState;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public int getTaskOnlineTime() {
        return taskOnlineTime;
    }

    public void setTaskOnlineTime(int taskOnlineTime) {
        this.taskOnlineTime = taskOnlineTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskTypeTotal() {
        return taskTypeTotal;
    }

    public void setTaskTypeTotal(String taskTypeTotal) {
        this.taskTypeTotal = taskTypeTotal;
    }

    public String getTaskstateName() {
        return taskstateName;
    }

    public void setTaskstateName(String taskstateName) {
        this.taskstateName = taskstateName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    // 学校差评字段
    public String getPointRemark() {
        return pointRemark;
    }

    public void setPointRemark(String pointRemark) {
        this.pointRemark = pointRemark;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public String taskNote;

    public TaskHandleBean getTaskHandle() {
        return taskHandle;
    }

    public void setTaskHandle(TaskHandleBean taskHandle) {
        this.taskHandle = taskHandle;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getHandlePic() {
        return handlePic;
    }

    public void setHandlePic(String handlePic) {
        this.handlePic = handlePic;
    }

    public String getHandleName() {
        return handleName;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    // 是否可以回避
    public int isAvoid;

    /**
     * taskHandleId is an int and reads 0 until set, so through this bean 0 cannot be told apart
     * from a missing id. SubmitRetryBean carries the same name as a String.
     */
    public int getTaskHandleId() {
        return taskHandleId;
    }

    public void setTaskHandleId(int taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    //处理id
    public int taskHandleId;

    /**
     * isAvoid is an int flag rather than a boolean; the bean puts no limit on its values, and it
     * reads 0 until set.
     */
    public int getIsAvoid() {
        return isAvoid;
    }

    public void setIsAvoid(int isAvoid) {
        this.isAvoid = isAvoid;
    }

    /**
     * Builds a one-line dump by concatenation: null fields print as "null", and lists and nested
     * beans print through their own toString and so through each element's. keyPassTypeNum and
     * normalPassTypeNum print inside quotes the way the String fields do. Only fields with an
     * entry here appear, so keyNopassTypeNum, normalNopassTypeNum, onlineTime, taskOnlineTime,
     * taskHandleList, taskNote, isAvoid and taskHandleId are left out of the output.
     */
    @Override
    public String toString() {
        return "SaveHandleBean{" +
                "baseOrg=" + baseOrg +
                ", checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", infoConfirm='" + infoConfirm + '\'' +
                ", keyPassTypeNum='" + keyPassTypeNum + '\'' +
                ", normalPassTypeNum='" + normalPassTypeNum + '\'' +
                ", operUserId='" + operUserId + '\'' +
                ", restaurantOrgId='" + restaurantOrgId + '\'' +
                ", restaurantOrgName='" + restaurantOrgName + '\'' +
                ", taskEndTime='" + taskEndTime + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskNo='" + taskNo + '\'' +
                ", taskOrgId='" + taskOrgId + '\'' +
                ", taskRemark='" + taskRemark + '\'' +
                ", taskStartState='" + taskStartState + '\'' +
                ", taskStartTime='" + taskStartTime + '\'' +
                ", taskType='" + taskType + '\'' +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", taskTypeTotal='" + taskTypeTotal + '\'' +
                ", taskstateName='" + taskstateName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", normalPassTypeList=" + normalPassTypeList +
                ", keyNopassTypeList=" + keyNopassTypeList +
                ", keyPassTypeList=" + keyPassTypeList +
                ", normalNopassTypeList=" + normalNopassTypeList +
                ", pointRemark='" + pointRemark + '\'' +
                ", taskState=" + taskState +
                ", handleStateName='" + handleStateName + '\'' +
                ", taskHandle=" + taskHandle +
                ", resultDesc='" + resultDesc + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", handlePic='" + handlePic + '\'' +
                ", handleName='" + handleName + '\'' +
                ", handleType=" + handleType +
                '}';
    }
}
