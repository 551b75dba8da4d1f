/*
 * Holds one picture entry for an organization, with its name, URL and sort value, as public fields
 * with direct getters and setters. Every field is a String, ids and flags included, so callers
 * must convert them when they need numbers.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class VrListBean implements Serializable {

    public String createTime;
    /**
     * delFlag, operUserId and orgId are Strings here, whereas TypeListBean and UserInfo hold ints
     * under the same names. Moving values across needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    public String delFlag;
    public String operUserId;
    public String orgId;
    public String orgVrId;
    public String picName;
    /**
     * picSort is text, so sorting by it with String comparison puts "10" before "9". Numeric order
     * needs parsing first.
     */
    public String picSort;
    public String picUrl;
    public String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgVrId() {
        return orgVrId;
    }

    public String getPicName() {
        return picName;
    }

    public String getPicSort() {
        return picSort;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgVrId(String orgVrId) {
        this.orgVrId = orgVrId;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicSort(String picSort) {
        this.picSort = picSort;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Quotes every field, since all of them are Strings, so unset fields print as 'null'.
        return "VrListBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", operUserId='" + operUserId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgVrId='" + orgVrId + '\'' +
                ", picName='" + picName + '\'' +
                ", picSort='" + picSort + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
