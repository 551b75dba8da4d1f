/*
 * Represents one node of a menu tree. Each node carries its own scalar fields and a children list
 * of further UserMenuBean nodes, so the tree can be any depth. Fields are public, and the getters
 * and setters read and write them directly with no checks. One constructor names the node and the
 * other leaves every field at its default. toString walks the whole subtree through children, and
 * Serializable lets a node be written out with all its descendants.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class UserMenuBean implements Serializable {

    public String menuName;
    public int operUserId;
    public int sysType;
    public int externalLink;
    /**
     * menuPids is a String while menuPid is an int. They are set independently, and nothing here
     * derives one from the other.
     */
    public String menuPids;
    public String icon;
    public int menuPid;
    public int orderNum;
    public String remark;
    public int tabType;
    public int type;
    public int menuId;
    public String perms;
    public int value;
    public int menuState;
    public String updateTime;
    public String label;
    public String createTime;
    public String menuUrl;
    public int userType;
    /**
     * Null until set. getChildren returns this same list, so edits through it change this node's
     * subtree. A node placed among its own descendants would make toString recurse until the stack
     * overflows.
     */
    public List<UserMenuBean> children;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public int getSysType() {
        return sysType;
    }

    public void setSysType(int sysType) {
        this.sysType = sysType;
    }

    public int getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(int externalLink) {
        this.externalLink = externalLink;
    }

    public String getMenuPids() {
        return menuPids;
    }

    public void setMenuPids(String menuPids) {
        this.menuPids = menuPids;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMenuPid() {
        return menuPid;
    }

    public void setMenuPid(int menuPid) {
        this.menuPid = menuPid;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getPerms() {
        return perms;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMenuState() {
        return menuState;
    }

    public void setMenuState(int menuState) {
        this.menuState = menuState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<UserMenuBean> getChildren() {
        return children;
    }

    public void setChildren(List<UserMenuBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Prints operUserId first rather than menuName, with Strings in single quotes. children is
        // printed through List.toString, which calls this method on each child, so one call
        // renders the whole subtree. An empty list prints as [] and a null one as null.
        return "UserMenuBean{" +
                "operUserId=" + operUserId +
                ", sysType=" + sysType +
                ", externalLink=" + externalLink +
                ", menuPids='" + menuPids + '\'' +
                ", icon='" + icon + '\'' +
                ", menuPid=" + menuPid +
                ", orderNum=" + orderNum +
                ", menuName='" + menuName + '\'' +
                ", remark='" + remark + '\'' +
                ", tabType=" + tabType +
                ", type=" + type +
                ", menuId=" + menuId +
                ", perms='" + perms + '\'' +
                ", value=" + value +
                ", menuState=" + menuState +
                ", updateTime='" + updateTime + '\'' +
                ", label='" + label + '\'' +
                ", createTime='" + createTime + '\'' +
                ", menuUrl='" + menuUrl + '\'' +
                ", userType=" + userType +
                ", children=" + children +
                '}';
    }

    /**
     * Sets only menuName. Every int field stays 0 and every other reference, children included,
     * stays null.
     */
    public UserMenuBean(String menuName){
        this.menuName = menuName;
    }
    /**
     * Needed because declaring the String constructor removes Java's implicit no-argument
     * constructor. Any code calling new UserMenuBean() relies on this one.
     */
    public UserMenuBean(){

    }
}
