/*
 * Holds one row of sixteen values, each exposed both as a public field and through a getter and
 * setter that read or write that same field with no checks or conversion. Times stay as the raw
 * Strings they were given, and toString prints all sixteen values for logging.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and earlier serialized copies then fail to read back.
 */
public class DeviceListBean implements Serializable {

    /**
     * Stored as unparsed text, so sorting rows by this value compares characters, not instants,
     * unless the caller parses it first.
     */
    public String createTime;
    public String equiAddress;
    /**
     * Declared as a String here, while DeviceBean stores equiId as an int. Matching the two needs
     * Integer.parseInt, which throws NumberFormatException on null or on non-numeric text.
     */
    public String equiId;
    public String equiName;
    public String equiNo;
    /**
     * The numeric state is kept beside the text in equiStateValue. Nothing here keeps the two in
     * step, so setting one leaves the other as it was.
     */
    public int equiState;
    public String equiStateValue;
    public String equiSysValue;
    public String orgAddress;
    public String orgName;
    public String cityName;
    public String equiManu;
    public String equiTypeValue;
    public String remark;
    public String equiPic;
    /**
     * Same raw-text rule as createTime: no format is checked when it is set.
     */
    public String updateTime;


    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEquiAddress() {
        return equiAddress;
    }

    public String getEquiId() {
        return equiId;
    }

    public String getEquiManu() {
        return equiManu;
    }

    public String getEquiName() {
        return equiName;
    }

    public String getEquiNo() {
        return equiNo;
    }

    public String getEquiPic() {
        return equiPic;
    }

    public int getEquiState() {
        return equiState;
    }

    public String getEquiStateValue() {
        return equiStateValue;
    }

    public String getEquiSysValue() {
        return equiSysValue;
    }

    public String getEquiTypeValue() {
        return equiTypeValue;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEquiAddress(String equiAddress) {
        this.equiAddress = equiAddress;
    }

    public void setEquiId(String equiId) {
        this.equiId = equiId;
    }

    public void setEquiManu(String equiManu) {
        this.equiManu = equiManu;
    }

    public void setEquiName(String equiName) {
        this.equiName = equiName;
    }

    public void setEquiNo(String equiNo) {
        this.equiNo = equiNo;
    }

    public void setEquiPic(String equiPic) {
        this.equiPic = equiPic;
    }

    public void setEquiState(int equiState) {
        this.equiState = equiState;
    }

    public void setEquiStateValue(String equiStateValue) {
        this.equiStateValue = equiStateValue;
    }

    public void setEquiSysValue(String equiSysValue) {
        this.equiSysValue = equiSysValue;
    }

    public void setEquiTypeValue(String equiTypeValue) {
        this.equiTypeValue = equiTypeValue;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset name prints as
        // equiName='null' rather than throwing. equiState is the only unquoted value in the
        // output.
        return "DeviceListBean{" +
                "createTime='" + createTime + '\'' +
                ", equiAddress='" + equiAddress + '\'' +
                ", equiId='" + equiId + '\'' +
                ", equiName='" + equiName + '\'' +
                ", equiNo='" + equiNo + '\'' +
                ", equiState=" + equiState +
                ", equiStateValue='" + equiStateValue + '\'' +
                ", equiSysValue='" + equiSysValue + '\'' +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgName='" + orgName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", equiManu='" + equiManu + '\'' +
                ", equiTypeValue='" + equiTypeValue + '\'' +
                ", remark='" + remark + '\'' +
                ", equiPic='" + equiPic + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
