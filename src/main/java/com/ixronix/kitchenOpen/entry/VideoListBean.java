/*
 * Holds one video entry's display data: organization name and address, video identifiers, picture
 * and URL, state and brand values, city and creation time. All are public fields with direct
 * getters and setters. The int codes videoBrand and videoState are stored beside the text fields
 * brandName and stateName. Nothing here maps one to the other, so each must be set on its own.
 * Strings start null and ints 0, and setters assign without checks.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class VideoListBean implements Serializable {

    public String orgAddress;

    public String orgName;

    public int videoBrand;

    /**
     * videoId is an int while videoNo is a String. They are separate fields, and neither is
     * derived from the other.
     */
    public int videoId;

    public String videoName;

    public String videoNo;

    public String videoPic;

    public String videoUrl;

    public int videoState;

    public String brandName;

    public String cityName;

    /**
     * createTime is kept as text, and no date parsing happens here.
     */
    public String createTime;

    public String stateName;

    public String getBrandName() {
        return brandName;
    }

    public String getCityName() {
        return cityName;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getOrgAddress() {
        return orgAddress;
    }


    public String getOrgName() {
        return orgName;
    }


    public String getStateName() {
        return stateName;
    }


    public int getVideoBrand() {
        return videoBrand;
    }


    public int getVideoId() {
        return videoId;
    }


    public String getVideoName() {
        return videoName;
    }


    public String getVideoNo() {
        return videoNo;
    }


    public String getVideoPic() {
        return videoPic;
    }


    public int getVideoState() {
        return videoState;
    }


    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }




    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setVideoBrand(int videoBrand) {
        this.videoBrand = videoBrand;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoNo(String videoNo) {
        this.videoNo = videoNo;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Quotes every String field and leaves ints bare, in declaration order. Unset Strings
        // print as 'null' and unset ints as 0.
        return "VideoListBean{" +
                "orgAddress='" + orgAddress + '\'' +
                ", orgName='" + orgName + '\'' +
                ", videoBrand=" + videoBrand +
                ", videoId=" + videoId +
                ", videoName='" + videoName + '\'' +
                ", videoNo='" + videoNo + '\'' +
                ", videoPic='" + videoPic + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoState=" + videoState +
                ", brandName='" + brandName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", stateName='" + stateName + '\'' +
                '}';
    }
}
