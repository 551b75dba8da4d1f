/*
 * Serializable node of a tree of types: each node carries its own name, icon, level and ids, and
 * holds its children as further ShopTypeListBean objects in childList, so nesting can go to any
 * depth. toString yields just typeName.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopTypeListBean implements Serializable {


    public List<ShopTypeListBean> childList;
    public String createTime;
    public int delFlag;
    public String manageTypeId;
    public int operUserId;
    public String typeIcon;
    public int typeLevel;
    public String typeName;
    public int typePid;
    public String updateTime;

    public List<ShopTypeListBean> getChildList() {
        // Creates the list on first read so callers can iterate or add without a null check. A
        // null stored by setChildList or left by deserialization is replaced here with a new empty
        // list, and that list is kept, so later adds through it persist.
        if (childList == null){
            childList = new ArrayList<>();
        }
        return childList;
    }

    public void setChildList(List<ShopTypeListBean> childList) {
        this.childList = childList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getManageTypeId() {
        return manageTypeId;
    }

    public void setManageTypeId(String manageTypeId) {
        this.manageTypeId = manageTypeId;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypePid() {
        return typePid;
    }

    public void setTypePid(int typePid) {
        this.typePid = typePid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    @Override
    public String toString() {
        // Returns typeName alone, so a node with no name yields null rather than the text "null".
        return  typeName;
    }
}
