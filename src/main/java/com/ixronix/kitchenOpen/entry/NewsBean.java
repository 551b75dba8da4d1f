/*
 * Holds one item of an article list as eight public fields, each with a getter/setter pair that
 * only reads or writes it; no value is validated or derived. It is Serializable with no
 * serialVersionUID, so any change to the set or types of fields changes the identifier the JVM
 * computes. toString renders all eight fields for logging.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 文章资讯实体类
 */
public class NewsBean implements Serializable {

    public String createTime;
    /**
     * informationComment, informationId and informationRead are ints that default to 0, so a
     * missing value reads as 0 and cannot be told apart from a real 0. Negative numbers are stored
     * as given.
     */
    public int informationComment;
    public String informationDescribe;
    public int informationId;
    public String informationPicture;
    public int informationRead;
    public String informationTitle;
    public String informationTypeName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInformationComment() {
        return informationComment;
    }

    public void setInformationComment(int informationComment) {
        this.informationComment = informationComment;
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

    public String getInformationTypeName() {
        return informationTypeName;
    }

    public void setInformationTypeName(String informationTypeName) {
        this.informationTypeName = informationTypeName;
    }

    @Override
    public String toString() {
        // For example, with only informationId set to 7 the result begins
        // NewsBean{createTime='null', informationComment=0, informationDescribe='null',
        // informationId=7, with Strings quoted and ints bare.
        return "NewsBean{" +
                "createTime='" + createTime + '\'' +
                ", informationComment=" + informationComment +
                ", informationDescribe='" + informationDescribe + '\'' +
                ", informationId=" + informationId +
                ", informationPicture='" + informationPicture + '\'' +
                ", informationRead=" + informationRead +
                ", informationTitle='" + informationTitle + '\'' +
                ", informationTypeName='" + informationTypeName + '\'' +
                '}';
    }
}
