/*
 * Describes one district entry with its county, type, delete flag and audit fields, and renders as
 * text by its district name alone.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class CircleBean implements Serializable {

    /**
     * businessDistrictId is a String while countyId and operUserId are ints, so lookups keyed on
     * these must use the matching type.
     */
    public String businessDistrictId;
    public int countyId;
    public String createTime;
    /**
     * delFlag is a raw int; nothing in this class filters entries on it.
     */
    public int delFlag;
    public String districtName;
    public int districtType;
    public int operUserId;
    public String updateTime;

    public String getBusinessDistrictId() {
        return businessDistrictId;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getDistrictType() {
        return districtType;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBusinessDistrictId(String businessDistrictId) {
        this.businessDistrictId = businessDistrictId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictType(int districtType) {
        this.districtType = districtType;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Returning only districtName means anything that renders the bean as text, including
        // CircleListBean's list output, shows just the name. If the name is unset this returns
        // null, which string concatenation prints as null.
        return districtName;
    }
}
