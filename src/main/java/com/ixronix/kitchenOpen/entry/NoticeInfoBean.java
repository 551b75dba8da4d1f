/*
 * Holds one notice as seven public fields with getter/setter pairs that only read or write them,
 * plus a toString over all seven; no value is checked or derived.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the JVM computes one from the fields, and changing
 * any field makes previously serialized notices unreadable.
 */
public class NoticeInfoBean implements Serializable {

    public String createTime;
    /**
     * delFlag, noticeId and operUserId are ints defaulting to 0; createTime and updateTime are
     * unparsed Strings defaulting to null.
     */
    public int delFlag;
    public String noticeContent;
    public int noticeId;
    public String noticeTitle;
    public int operUserId;
    public String updateTime;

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

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // noticeContent is printed whole, inside single quotes and without escaping.
        return "NoticeInfoBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", noticeContent='" + noticeContent + '\'' +
                ", noticeId=" + noticeId +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", operUserId=" + operUserId +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
