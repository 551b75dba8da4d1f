/*
 * Holds seven String values for one record, each exposed both as a public field and through a
 * getter and setter that do no validation. toString prints all seven values, quoted.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class DeviceTypeBean implements Serializable{

    public String createTime;
    /**
     * delFlag is a String, not a boolean, so callers must test its text, and an unset value is
     * null rather than false.
     */
    public String delFlag;
    /**
     * equiSysId and equiTypeId are Strings, so they must be compared with equals rather than ==,
     * and they sort as text, where "10" comes before "9".
     */
    public String equiSysId;
    public String equiTypeId;
    public String equiTypeName;
    public String operUserId;
    public String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEquiSysId() {
        return equiSysId;
    }

    public String getEquiTypeId() {
        return equiTypeId;
    }

    public String getEquiTypeName() {
        return equiTypeName;
    }

    public String getOperUserId() {
        return operUserId;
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

    public void setEquiSysId(String equiSysId) {
        this.equiSysId = equiSysId;
    }

    public void setEquiTypeId(String equiTypeId) {
        this.equiTypeId = equiTypeId;
    }

    public void setEquiTypeName(String equiTypeName) {
        this.equiTypeName = equiTypeName;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field appears as 'null' and an empty
        // one as ''.
        return "DeviceTypeBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", equiSysId='" + equiSysId + '\'' +
                ", equiTypeId='" + equiTypeId + '\'' +
                ", equiTypeName='" + equiTypeName + '\'' +
                ", operUserId='" + operUserId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
