/*
 * Holds the full detail of one article as thirteen public fields with getter/setter pairs that
 * only read or write them. It carries the same eight values as NewsBean plus content, a type code,
 * a delete flag, an operator id and an update time. Nothing copies values between NewsInfoBean and
 * NewsBean, so filling one leaves the other untouched. It is Serializable without a
 * serialVersionUID, so changing any field changes the computed identifier, and toString prints all
 * thirteen fields.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 文章详情实体类
 */
public class NewsInfoBean implements Serializable {

    public String createTime;
    /**
     * delFlag is an int here, defaulting to 0, whereas NewEquiBean keeps its delFlag as a String.
     */
    public int delFlag;
    public int informationComment;
    /**
     * informationContent is stored unmodified and toString includes it in full, so logging the
     * object prints the entire content.
     */
    public String informationContent;
    public String informationDescribe;
    public int informationId;
    public String informationPicture;
    public int informationRead;
    public String informationTitle;
    /**
     * informationType holds the numeric code and informationTypeName the text; their setters are
     * independent, so nothing keeps the two consistent.
     */
    public int informationType;
    public String informationTypeName;
    /**
     * operUserId defaults to 0 when never set, the same as an explicit 0.
     */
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

    public int getInformationComment() {
        return informationComment;
    }

    public void setInformationComment(int informationComment) {
        this.informationComment = informationComment;
    }

    public String getInformationContent() {
        return informationContent;
    }

    public void setInformationContent(String informationContent) {
        this.informationContent = informationContent;
    }

    public String getInformationDescribe() {
        return informationDescribe;
    }

    public void setInformationDescribe(String informationDescribe) {
        this.informationDescribe = informationDescribe;
    }

    public int getInformationId() {
        return informationId;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }

    public String getInformationPicture() {
        return informationPicture;
    }

    public void setInformationPicture(String informationPicture) {
        this.informationPicture = informationPicture;
    }

    public int getInformationRead() {
        return informationRead;
    }

    public void setInformationRead(int informationRead) {
        this.informationRead = informationRead;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public int getInformationType() {
        return informationType;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public String getInformationTypeName() {
        return informationTypeName;
    }

    public void setInformationTypeName(String informationTypeName) {
        this.informationTypeName = informationTypeName;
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
        // Ints are appended bare and Strings in single quotes, so a fresh instance shows delFlag=0
        // and informationTitle='null'.
        return "NewsInfoBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", informationComment=" + informationComment +
                ", informationContent='" + informationContent + '\'' +
                ", informationDescribe='" + informationDescribe + '\'' +
                ", informationId=" + informationId +
                ", informationPicture='" + informationPicture + '\'' +
                ", informationRead=" + informationRead +
                ", informationTitle='" + informationTitle + '\'' +
                ", informationType=" + informationType +
                ", informationTypeName='" + informationTypeName + '\'' +
                ", operUserId=" + operUserId +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
