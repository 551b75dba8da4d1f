/*
 * Models one check item that can nest: childList and taskHandleTypeList hold further instances of
 * this same type, so a single root carries a whole tree. The two tree getters create an empty list
 * on first read when the field is null, so callers using them never get null. Direct field access
 * and toString can still see null before that first read. The item also keeps per-item state with
 * non-zero starting values (isSuccess, success) and two eagerly created lists for LocalMedia
 * entries and picture strings.
 */
package com.ixronix.kitchenOpen.entry;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID; serializing an instance also writes every list
 * element, including the LocalMedia entries, so each element type must itself be serializable for
 * writeObject to succeed.
 */
public class TaskCheckItemListBean implements Serializable {
    public String itemId;
    public String itemName;
    public String itemSeq;
    public String itemRemark;
    /**
     * Nested items of the same type; the field may stay null until getChildList is first called.
     */
    public List<TaskCheckItemListBean> childList;
    /**
     * Also a list of this same type, with the same lazy creation, done by getTaskHandleTypeList.
     */
    public List<TaskCheckItemListBean> taskHandleTypeList;
    public String createTime;
    public int defaultSelect;
    public int isKey;
    public String keyName;
    public int operUserId;
    /**
     * An int while itemId is a String, so matching parentItemId against itemId needs a conversion.
     */
    public int parentItemId;
    public int relateAttrId;
    public String updateTime;
    public String pointTypeName;
    /**
     * Starts at -1 instead of the int default 0, so an item whose value was never set differs from
     * one set to 0.
     */
    public int isSuccess = -1;
    public String note;
    public String handleTypeId;
    public String itemTypeName;
    public String taskId;
    public String taskItemId;
    public String taskTypeName;
    /**
     * Starts at 2 rather than 0; this class only returns and stores it, and toString does not
     * print it.
     */
    public int success = 2;
    public String showTitle;
    public String remark;
    /**
     * Created eagerly, but setmLocalMedia accepts null and getmLocalMedia returns the field as it
     * is, so a null set here comes back as null.
     */
    public List<LocalMedia> mLocalMedia = new ArrayList<>();

    /**
     * Created eagerly in the same way as mLocalMedia; together with success it is one of the two
     * fields that toString leaves out.
     */
    public List<String> picsList = new ArrayList<>();


    /**
     * Replaces a null childList with a new empty ArrayList and stores it, so the returned list is
     * live and adding to it adds children to this item. Example: after setChildList(null),
     * getChildList() returns an empty list, and later calls return that same instance.
     */
    public List<TaskCheckItemListBean> getChildList() {
        if(childList == null){
            childList = new ArrayList<>();
        }
        return childList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultSelect() {
        return defaultSelect;
    }

    public String getHandleTypeId() {
        return handleTypeId;
    }

    public int getIsKey() {
        return isKey;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public String getItemSeq() {
        return itemSeq;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getNote() {
        return note;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public int getParentItemId() {
        return parentItemId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this bean.
     */
    public List<String> getPicsList() {
        return picsList;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public int getRelateAttrId() {
        return relateAttrId;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * Same lazy creation as getChildList, applied to taskHandleTypeList.
     */
    public List<TaskCheckItemListBean> getTaskHandleTypeList() {
        if(taskHandleTypeList == null){
            taskHandleTypeList = new ArrayList<>();
        }
        return taskHandleTypeList;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskItemId() {
        return taskItemId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<LocalMedia> getmLocalMedia() {
        return mLocalMedia;
    }

    /**
     * Accepts null; getChildList swaps it for an empty list on its next call.
     */
    public void setChildList(List<TaskCheckItemListBean> childList) {
        this.childList = childList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultSelect(int defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setHandleTypeId(String handleTypeId) {
        this.handleTypeId = handleTypeId;
    }

    public void setIsKey(int isKey) {
        this.isKey = isKey;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemRemark(String itemRemark) {
        this.itemRemark = itemRemark;
    }

    public void setItemSeq(String itemSeq) {
        this.itemSeq = itemSeq;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setParentItemId(int parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setPicsList(List<String> picsList) {
        this.picsList = picsList;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }

    public void setRelateAttrId(int relateAttrId) {
        this.relateAttrId = relateAttrId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTaskHandleTypeList(List<TaskCheckItemListBean> taskHandleTypeList) {
        this.taskHandleTypeList = taskHandleTypeList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskItemId(String taskItemId) {
        this.taskItemId = taskItemId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setmLocalMedia(List<LocalMedia> mLocalMedia) {
        this.mLocalMedia = mLocalMedia;
    }

    @Override
    public String toString() {
        // Reads childList and taskHandleTypeList directly, so they print as null if their getters
        // were never called. Each nested item prints through this same method, so the text grows
        // with the depth of the tree.
        return "TaskCheckItemListBean{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemSeq='" + itemSeq + '\'' +
                ", itemRemark='" + itemRemark + '\'' +
                ", childList=" + childList +
                ", taskHandleTypeList=" + taskHandleTypeList +
                ", createTime='" + createTime + '\'' +
                ", defaultSelect=" + defaultSelect +
                ", isKey=" + isKey +
                ", keyName='" + keyName + '\'' +
                ", operUserId=" + operUserId +
                ", parentItemId=" + parentItemId +
                ", relateAttrId=" + relateAttrId +
                ", updateTime='" + updateTime + '\'' +
                ", pointTypeName='" + pointTypeName + '\'' +
                ", isSuccess=" + isSuccess +
                ", note='" + note + '\'' +
                ", handleTypeId='" + handleTypeId + '\'' +
                ", itemTypeName='" + itemTypeName + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskItemId='" + taskItemId + '\'' +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", showTitle='" + showTitle + '\'' +
                ", remark='" + remark + '\'' +
                ", mLocalMedia=" + mLocalMedia +
                '}';
    }
}
