/*
 * Holds one video entry as eight public fields with getter/setter pairs that only read or write
 * them, plus a toString over all eight; no value is validated. It is Serializable without a
 * serialVersionUID, so its computed identifier changes whenever the fields change.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 配置视频实体类
 */
public class OrgVideoListBean implements Serializable {

    public int videoId;
    public String videoName;
    /**
     * videoPic and videoUrl are kept exactly as given, with no check that they are well formed.
     */
    public String videoPic;
    /**
     * videoState, platformType and urlType are int codes that default to 0. Nothing here maps them
     * to meanings, so an unset code reads the same as a code of 0.
     */
    public int videoState;
    public String videoUrl;
    /**
     * platformNumber is a String, not a number, so leading zeros and letters are kept unchanged.
     */
    public String platformNumber;
    public int platformType;
    public int urlType;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPlatformNumber() {
        return platformNumber;
    }

    public void setPlatformNumber(String platformNumber) {
        this.platformNumber = platformNumber;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    @Override
    public String toString() {
        return "OrgVideoListBean{" +
                "videoId=" + videoId +
                ", videoName='" + videoName + '\'' +
                ", videoPic='" + videoPic + '\'' +
                ", videoState=" + videoState +
                ", videoUrl='" + videoUrl + '\'' +
                ", platformNumber='" + platformNumber + '\'' +
                ", platformType=" + platformType +
                ", urlType=" + urlType +
                '}';
    }
}
