/*
 * Holds one user comment on an organisation: the comment text and float score, the author's name,
 * picture and openId, and the organisation's name, picture URL and address. It also carries ids, a
 * delete flag, an incognito setting and audit times. All fields are public and the accessors only
 * read or assign them, so instances can be filled by field or by accessor. toString reports every
 * field for logging.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class CommentBean implements Serializable {

    public int commentId;
    /**
     * incognito is an int code; this class does not hide userName or userPicture based on it, so
     * any masking has to happen where the comment is shown.
     */
    public int incognito;//隐姓埋名类型
    /**
     * delFlag is stored as received; nothing here excludes flagged comments.
     */
    public int delFlag;
    public int informationId;
    public int orgCommentId;
    /**
     * orgId is an int here but a String in BaseOrgBean and CommentInfoBean, so joining a comment
     * to its organisation needs a conversion, for example Integer.toString(orgId) before comparing
     * with equals.
     */
    public int orgId;
    /**
     * commentScore is a float, while CommentInfoBean uses a double under the same name; copying
     * from here to there widens without loss, but copying the other way narrows and can drop
     * precision.
     */
    public float commentScore;
    public String createTime;
    public String updateTime;
    public String address;//地址
    public String commentContent;//内容
    public String openId;
    public String orgName;//机构名
    public String orgPicUrl;
    public String userName;//用户名
    public String userPicture;

    public String getAddress() {
        return address;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public float getCommentScore() {
        return commentScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getIncognito() {
        return incognito;
    }

    public int getInformationId() {
        return informationId;
    }

    public String getOpenId() {
        return openId;
    }

    public int getOrgCommentId() {
        return orgCommentId;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgPicUrl() {
        return orgPicUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentScore(float commentScore) {
        this.commentScore = commentScore;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setIncognito(int incognito) {
        this.incognito = incognito;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrgCommentId(int orgCommentId) {
        this.orgCommentId = orgCommentId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPicUrl(String orgPicUrl) {
        this.orgPicUrl = orgPicUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    @Override
    public String
    toString() {
        // Fields print in an order different from their declaration, so read the output by label
        // rather than position; null Strings print as null.
        return "CommentBean{" +
                "commentContent='" + commentContent + '\'' +
                ", commentId=" + commentId +
                ", createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", informationId=" + informationId +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", commentScore=" + commentScore +
                ", openId='" + openId + '\'' +
                ", orgCommentId=" + orgCommentId +
                ", orgId=" + orgId +
                ", orgPicUrl='" + orgPicUrl + '\'' +
                ", address='" + address + '\'' +
                ", incognito=" + incognito +
                ", orgName='" + orgName + '\'' +
                ", userPicture='" + userPicture + '\'' +
                '}';
    }
}
