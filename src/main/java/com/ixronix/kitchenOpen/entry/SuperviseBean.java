/*
 * Holds one record that carries both pub-prefixed and notice-prefixed fields, behind plain getters
 * and setters with no logic between them. Its first seven fields match SuperviseInfoBean by name
 * and type, yet neither class extends the other, so moving data between them means copying field
 * by field. toString reports all ten fields.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * Same serialization rule as the other beans: with no serialVersionUID, changing any field breaks
 * reading older serialized instances.
 */
public class SuperviseBean implements Serializable{
    public String createTime;
    /**
     * Reads 0 until set, since int fields default to 0, so a record never given a value looks the
     * same as one explicitly set to 0.
     */
    public int delFlag;
    public int operUserId;
    public String pubContent;
    public int pubId;
    public String pubTitle;
    public String updateTime;
    public String noticeContent;
    /**
     * Held as text while pubId is an int, so the two ids cannot be compared without a conversion.
     */
    public String noticeId;
    public String noticeTitle;

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getPubContent() {
        return pubContent;
    }

    public int getPubId() {
        return pubId;
    }

    public String getPubTitle() {
        return pubTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }

    public void setPubId(int pubId) {
        this.pubId = pubId;
    }

    public void setPubTitle(String pubTitle) {
        this.pubTitle = pubTitle;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Numeric fields print bare and string fields quoted, so a null string shows as 'null' and
        // an unset int shows as 0.
        return "SuperviseBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", operUserId=" + operUserId +
                ", pubContent='" + pubContent + '\'' +
                ", pubId=" + pubId +
                ", pubTitle='" + pubTitle + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", noticeId='" + noticeId + '\'' +
                ", noticeTitle='" + noticeTitle + '\'' +
                '}';
    }
}
