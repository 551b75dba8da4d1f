/*
 * Holds one row of a task list as thirty public fields with getter/setter pairs that only read or
 * write them, and a toString that prints all thirty in declaration order. Each value is stored as
 * given: times stay unparsed Strings, states appear both as int codes and as separate name
 * Strings, and counts are plain ints with no cross-check. Because every field is public and the
 * setters have no side effects, writing a field directly or through its setter gives the same
 * result. It is Serializable without a serialVersionUID, so adding or retyping a field changes the
 * computed identifier.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 整改列表实体类
 */
public class RecheckListBean implements Serializable {

    /**
     * checkUserIds is a single String, not a list, so any splitting into separate ids is up to
     * callers and follows whatever format the writer stored.
     */
    public String checkUserIds;
    public String createTime;
    /**
     * isHandle is a String, while handleState is an int and handleStateName another String. All
     * three are set independently, so nothing keeps them consistent.
     */
    public String isHandle;
    public int operUserId;
    public int restaurantOrgId;
    public String restaurantOrgName;
    public String taskEndTime;
    /**
     * taskId is a String and taskNo a long; they are separate values and neither is derived from
     * the other.
     */
    public String taskId;
    /**
     * taskNo is a long, so it can hold numbers beyond the int range, up to 9223372036854775807,
     * and it defaults to 0.
     */
    public long taskNo;
    public int taskOrgId;
    public String taskRemark;
    public String taskStartTime;
    /**
     * taskState and taskType are int codes, and taskstateName and taskTypeName their text forms.
     * Each pair is written separately, so the code and the name can disagree.
     */
    public int taskState;
    public int taskType;
    /**
     * taskstateName uses a lowercase s, and its getter and setter repeat that spelling, so
     * anything that maps values by name must match it exactly.
     */
    public String taskTypeName;
    public String taskstateName;
    public String updateTime;
    public String userName;
    public String handleStateName;
    /**
     * checkTime, chgBeforeTime, reHandleTime and rectifyTime are unparsed Strings that stay null
     * until set.
     */
    public String checkTime;
    /**
     * taskTypeTotal, passTypeNum and nopassTypeNum are stored independently, and nothing requires
     * passTypeNum plus nopassTypeNum to equal taskTypeTotal. For example, 5, 3 and 1 can all be
     * set together.
     */
    public int taskTypeTotal;
    public int passTypeNum;
    public int nopassTypeNum;
    public String chgBeforeTime;
    public String reHandleTime;
    /**
     * lastDay is a plain int with no range check, so it can hold 0 or a negative number, and it
     * reads 0 when never set.
     */
    public int lastDay;
    public String rectifyTime;
    public int handleState;
    public String resultDesc;
    public String handleModelName;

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

    public String getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(String isHandle) {
        this.isHandle = isHandle;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public int getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public void setRestaurantOrgId(int restaurantOrgId) {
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

    public long getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(long taskNo) {
        this.taskNo = taskNo;
    }

    public int getTaskOrgId() {
        return taskOrgId;
    }

    public void setTaskOrgId(int taskOrgId) {
        this.taskOrgId = taskOrgId;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskstateName() {
        return taskstateName;
    }

    public void setTaskstateName(String taskstateName) {
        this.taskstateName = taskstateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHandleStateName() {
        return handleStateName;
    }

    public void setHandleStateName(String handleStateName) {
        this.handleStateName = handleStateName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getTaskTypeTotal() {
        return taskTypeTotal;
    }

    public void setTaskTypeTotal(int taskTypeTotal) {
        this.taskTypeTotal = taskTypeTotal;
    }

    public int getPassTypeNum() {
        return passTypeNum;
    }

    public void setPassTypeNum(int passTypeNum) {
        this.passTypeNum = passTypeNum;
    }

    public int getNopassTypeNum() {
        return nopassTypeNum;
    }

    public void setNopassTypeNum(int nopassTypeNum) {
        this.nopassTypeNum = nopassTypeNum;
    }

    public String getChgBeforeTime() {
        return chgBeforeTime;
    }

    public void setChgBeforeTime(String chgBeforeTime) {
        this.chgBeforeTime = chgBeforeTime;
    }

    public String getReHandleTime() {
        return reHandleTime;
    }

    public void setReHandleTime(String reHandleTime) {
        this.reHandleTime = reHandleTime;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public String getRectifyTime() {
        return rectifyTime;
    }

    public void setRectifyTime(String rectifyTime) {
        this.rectifyTime = rectifyTime;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getHandleModelName() {
        return handleModelName;
    }

    public void setHandleModelName(String handleModelName) {
        this.handleModelName = handleModelName;
    }

    @Override
    public String toString() {
        // taskId, though a String, is appended without quotes like the numeric fields, so an unset
        // one prints as taskId=null while other unset Strings print as 'null' in quotes.
        return "RecheckListBean{" +
                "checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isHandle='" + isHandle + '\'' +
                ", operUserId=" + operUserId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", restaurantOrgName='" + restaurantOrgName + '\'' +
                ", taskEndTime='" + taskEndTime + '\'' +
                ", taskId=" + taskId +
                ", taskNo=" + taskNo +
                ", taskOrgId=" + taskOrgId +
                ", taskRemark='" + taskRemark + '\'' +
                ", taskStartTime='" + taskStartTime + '\'' +
                ", taskState=" + taskState +
                ", taskType=" + taskType +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", taskstateName='" + taskstateName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", handleStateName='" + handleStateName + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", taskTypeTotal=" + taskTypeTotal +
                ", passTypeNum=" + passTypeNum +
                ", nopassTypeNum=" + nopassTypeNum +
                ", chgBeforeTime='" + chgBeforeTime + '\'' +
                ", reHandleTime='" + reHandleTime + '\'' +
                ", lastDay=" + lastDay +
                ", rectifyTime='" + rectifyTime + '\'' +
                ", handleState=" + handleState +
                ", resultDesc='" + resultDesc + '\'' +
                ", handleModelName='" + handleModelName + '\'' +
                '}';
    }
}
