/*
 * Holds one banner record as a Serializable object of string and int fields, with a plain getter
 * and setter for each field and a toString for logging. Nothing is parsed or checked: the times
 * and cityIds stay as the raw strings they were given.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * Int fields default to 0 and string fields to null when they are never set. A 0 can therefore
 * mean either "not set" or a real value of 0.
 */
public class BannerBean implements Serializable {
    /**
     * A single String; this class does not split it into separate ids.
     */
    public String cityIds;
    /**
     * createTime and updateTime are kept as text, so any date parsing or comparison has to be done
     * by the caller.
     */
    public String createTime;
    public int operUserId;
    public int pollingChannel;
    public int pollingId;
    public int pollingLinkId;
    public String pollingPicture;
    /**
     * Stored as given; this class does no ordering itself.
     */
    public int pollingSort;
    public int pollingStatus;
    public String pollingTitle;
    public int pollingType;
    public String pollingTypeName;
    public String updateTime;
    /**
     * Every getter returns the field directly, and every setter overwrites it with no range or
     * null check.
     */
    public String getCityIds() {
        return cityIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public int getPollingChannel() {
        return pollingChannel;
    }

    public int getPollingId() {
        return pollingId;
    }

    public int getPollingLinkId() {
        return pollingLinkId;
    }

    public String getPollingPicture() {
        return pollingPicture;
    }

    public int getPollingSort() {
        return pollingSort;
    }

    public int getPollingStatus() {
        return pollingStatus;
    }

    public String getPollingTitle() {
        return pollingTitle;
    }

    public int getPollingType() {
        return pollingType;
    }

    public String getPollingTypeName() {
        return pollingTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Passing null for any string field is accepted and stored.
     */
    public void setCityIds(String cityIds) {
        this.cityIds = cityIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setPollingChannel(int pollingChannel) {
        this.pollingChannel = pollingChannel;
    }

    public void setPollingId(int pollingId) {
        this.pollingId = pollingId;
    }

    public void setPollingLinkId(int pollingLinkId) {
        this.pollingLinkId = pollingLinkId;
    }

    public void setPollingPicture(String pollingPicture) {
        this.pollingPicture = pollingPicture;
    }

    public void setPollingSort(int pollingSort) {
        this.pollingSort = pollingSort;
    }

    public void setPollingStatus(int pollingStatus) {
        this.pollingStatus = pollingStatus;
    }

    public void setPollingTitle(String pollingTitle) {
        this.pollingTitle = pollingTitle;
    }

    public void setPollingType(int pollingType) {
        this.pollingType = pollingType;
    }

    public void setPollingTypeName(String pollingTypeName) {
        this.pollingTypeName = pollingTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * String fields are printed inside single quotes and int fields without them, so an unset
     * pollingTitle shows as pollingTitle='null' while an unset pollingId shows as pollingId=0.
     */
    @Override
    public String toString() {
        return "BannerBean{" +
                "cityIds='" + cityIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", operUserId=" + operUserId +
                ", pollingChannel=" + pollingChannel +
                ", pollingId=" + pollingId +
                ", pollingLinkId=" + pollingLinkId +
                ", pollingPicture='" + pollingPicture + '\'' +
                ", pollingSort=" + pollingSort +
                ", pollingStatus=" + pollingStatus +
                ", pollingTitle='" + pollingTitle + '\'' +
                ", pollingType=" + pollingType +
                ", pollingTypeName='" + pollingTypeName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
