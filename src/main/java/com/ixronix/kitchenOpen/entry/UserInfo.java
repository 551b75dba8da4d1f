/*
 * Holds one user's account record together with that user's menu tree, as public fields whose
 * getters and setters read and write them directly. menuList holds UserMenuBean nodes, each of
 * which can hold further children, so one UserInfo may carry a deep tree. No method validates or
 * converts a value: flags and types stay as ints and timestamps as Strings. Serializing an
 * instance also writes the whole menu tree, which works only if the List implementations used are
 * serializable as well.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Int fields default to 0 when never set, so an unset value reads the same as an explicit 0.
     */
    public int operUserId;
    public int delFlag;
    public int orgId;
    public int state;
    /**
     * String fields stay null until set, and setters store whatever they are given, null included.
     */
    public String email;
    public String weixinCredential;
    public String openid;
    public String mobile;
    public String updateTime;
    public String userName;
    public int userId;
    public String createTime;
    public String userAccount;
    public int userType;
    public int superAdmin;
    public String userPicture;
    public int pdFlag;
    /**
     * getMenuList hands back this same list object, so edits through it change the user's menus.
     * It is null when never set.
     */
    public List<UserMenuBean> menuList;

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getEmail() {
        return email;
    }

    public List<UserMenuBean> getMenuList() {
        return menuList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenid() {
        return openid;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPdFlag() {
        return pdFlag;
    }

    public int getState() {
        return state;
    }

    public int getSuperAdmin() {
        return superAdmin;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public int getUserType() {
        return userType;
    }

    public String getWeixinCredential() {
        return weixinCredential;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMenuList(List<UserMenuBean> menuList) {
        this.menuList = menuList;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuperAdmin(int superAdmin) {
        this.superAdmin = superAdmin;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWeixinCredential(String weixinCredential) {
        this.weixinCredential = weixinCredential;
    }

    @Override
    public String toString() {
        // Prints every field in a fixed order that differs slightly from the declarations, with
        // menuList placed before pdFlag. menuList expands through UserMenuBean.toString, which
        // recurses into children, so the output grows with the size of the whole menu tree.
        return "UserInfo{" +
                "operUserId=" + operUserId +
                ", delFlag=" + delFlag +
                ", orgId=" + orgId +
                ", state=" + state +
                ", email='" + email + '\'' +
                ", weixinCredential='" + weixinCredential + '\'' +
                ", openid='" + openid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", userId=" + userId +
                ", createTime='" + createTime + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", userType=" + userType +
                ", superAdmin=" + superAdmin +
                ", userPicture='" + userPicture + '\'' +
                ", menuList=" + menuList +
                ", pdFlag=" + pdFlag +
                '}';
    }
}
