/*
 * Holds one violation record: the organization and video it concerns, its description, pictures,
 * result text and type. All are public fields with direct getters and setters. videoId, videoName
 * and videoUrl carry the same names as in VideoListBean, but no reference links the two classes,
 * so matching a violation to a video is left to the caller. Values are kept as given, with no
 * checks or conversion.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class ViolationBean implements Serializable {

    public String createTime;
    public int delFlag;
    public int orgId;
    public String orgName;
    public String updateTime;
    /**
     * videoId is an int, like VideoListBean.videoId, so the two can be compared directly with ==.
     */
    public int videoId;
    public String videoName;
    public String videoUrl;
    public String violationDesc;
    public int violationId;
    /**
     * violationOhterPic and violationPic are separate Strings, and nothing here splits, joins or
     * checks them.
     */
    public String violationOhterPic;
    public String violationPic;
    public String violationResultInfo;
    /**
     * violationType and violationTypeName are both Strings set independently, and nothing derives
     * the name from the type.
     */
    public String violationType;
    public String violationTypeName;


    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViolationDesc() {
        return violationDesc;
    }

    public int getViolationId() {
        return violationId;
    }

    public String getViolationOhterPic() {
        return violationOhterPic;
    }

    public String getViolationPic() {
        return violationPic;
    }

    public String getViolationResultInfo() {
        return violationResultInfo;
    }

    public String getViolationType() {
        return violationType;
    }

    public String getViolationTypeName() {
        return violationTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViolationDesc(String violationDesc) {
        this.violationDesc = violationDesc;
    }

    public void setViolationId(int violationId) {
        this.violationId = violationId;
    }

    public void setViolationOhterPic(String violationOhterPic) {
        this.violationOhterPic = violationOhterPic;
    }

    public void setViolationPic(String violationPic) {
        this.violationPic = violationPic;
    }

    public void setViolationResultInfo(String violationResultInfo) {
        this.violationResultInfo = violationResultInfo;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }

    public void setViolationTypeName(String violationTypeName) {
        this.violationTypeName = violationTypeName;
    }

    @Override
    public String toString() {
        // violationType is printed without quotes although it is a String, unlike
        // violationTypeName and the other text fields. A null violationType therefore shows as
        // violationType=null, while a null violationTypeName shows as violationTypeName='null'.
        return "ViolationBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", orgId=" + orgId +
                ", orgName='" + orgName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", videoId=" + videoId +
                ", videoName='" + videoName + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", violationDesc='" + violationDesc + '\'' +
                ", violationId=" + violationId +
                ", violationOhterPic='" + violationOhterPic + '\'' +
                ", violationPic='" + violationPic + '\'' +
                ", violationResultInfo='" + violationResultInfo + '\'' +
                ", violationType=" + violationType +
                ", violationTypeName='" + violationTypeName + '\'' +
                '}';
    }
}
