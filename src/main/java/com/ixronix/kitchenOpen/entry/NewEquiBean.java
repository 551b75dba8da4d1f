/*
 * Holds one record of 28 values as a plain mutable data object: 27 String fields and one long.
 * Every field is public and also has a getter/setter pair that only reads or writes it, so direct
 * access and accessor calls give the same result. Nothing validates, converts or links the values,
 * so the object holds whatever a caller writes into it. It implements Serializable with no
 * serialVersionUID, so the JVM derives one from the class shape. Adding, removing, renaming or
 * retyping a field therefore makes instances serialized before the change unreadable.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 设备实体类
 */
public class NewEquiBean implements Serializable {

    /**
     * Every String field starts as null until set. Getters then return null, and toString prints
     * such a field as the text null inside quotes, e.g. appSecret='null'.
     */
    public String appSecret;
    public String appkey;
    public String companyId;
    /**
     * createTime, endTime, startTime and updateTime are raw Strings that are never parsed here, so
     * their format is whatever the writer supplied. Comparing them as text orders them correctly
     * only if that format sorts lexically.
     */
    public String createTime;
    public String dataPlan;
    /**
     * delFlag is a String in this class, while NewsInfoBean and NoticeInfoBean hold their delFlag
     * as an int, so a value cannot be copied between them without conversion.
     */
    public String delFlag;
    public String endTime;
    public String equiAddress;
    public String equiId;
    public String equiImei;
    public String equiImsi;
    public String equiName;
    public String equiNo;
    /**
     * equiState and state are separate fields and neither setter touches the other, so the two can
     * disagree.
     */
    public String equiState;
    public String equiSysId;
    public String equiTypeId;
    /**
     * isGateway, isWarn and isNetworking are Strings rather than booleans, so any text is accepted
     * and callers must compare against the exact spelling the data uses. An unset one is null, not
     * false.
     */
    public String isGateway;
    public String isWarn;
    public String manuId;
    public String networkType;
    public String productId;
    public String protocolId;
    public String startTime;
    public String state;
    public String updateTime;
    /**
     * installTime is the only primitive field, so it defaults to 0 rather than null and an unset
     * value cannot be told apart from an explicit 0. toString prints it without quotes, e.g.
     * installTime=0.
     */
    public long installTime;
    public String isNetworking;
    public String equiImgUrl;

    public String getAppSecret() {
        return appSecret;
    }

    /**
     * Each setter stores the reference exactly as given, with no null or format check, so passing
     * null clears the field.
     */
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDataPlan() {
        return dataPlan;
    }

    public void setDataPlan(String dataPlan) {
        this.dataPlan = dataPlan;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEquiAddress() {
        return equiAddress;
    }

    public void setEquiAddress(String equiAddress) {
        this.equiAddress = equiAddress;
    }

    public String getEquiId() {
        return equiId;
    }

    public void setEquiId(String equiId) {
        this.equiId = equiId;
    }

    public String getEquiImei() {
        return equiImei;
    }

    public void setEquiImei(String equiImei) {
        this.equiImei = equiImei;
    }

    public String getEquiImsi() {
        return equiImsi;
    }

    public void setEquiImsi(String equiImsi) {
        this.equiImsi = equiImsi;
    }

    public String getEquiName() {
        return equiName;
    }

    public void setEquiName(String equiName) {
        this.equiName = equiName;
    }

    public String getEquiNo() {
        return equiNo;
    }

    public void setEquiNo(String equiNo) {
        this.equiNo = equiNo;
    }

    public String getEquiState() {
        return equiState;
    }

    public void setEquiState(String equiState) {
        this.equiState = equiState;
    }

    public String getEquiSysId() {
        return equiSysId;
    }

    public void setEquiSysId(String equiSysId) {
        this.equiSysId = equiSysId;
    }

    public String getEquiTypeId() {
        return equiTypeId;
    }

    public void setEquiTypeId(String equiTypeId) {
        this.equiTypeId = equiTypeId;
    }

    public String getIsGateway() {
        return isGateway;
    }

    public void setIsGateway(String isGateway) {
        this.isGateway = isGateway;
    }

    public String getIsWarn() {
        return isWarn;
    }

    public void setIsWarn(String isWarn) {
        this.isWarn = isWarn;
    }

    public String getManuId() {
        return manuId;
    }

    public void setManuId(String manuId) {
        this.manuId = manuId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public String getIsNetworking() {
        return isNetworking;
    }

    public void setIsNetworking(String isNetworking) {
        this.isNetworking = isNetworking;
    }

    public String getEquiImgUrl() {
        return equiImgUrl;
    }

    public void setEquiImgUrl(String equiImgUrl) {
        this.equiImgUrl = equiImgUrl;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, putting each String in single quotes and
        // installTime bare. A value that itself contains a quote or comma is not escaped, so the
        // output is for reading, not for parsing back.
        return "NewEquiBean{" +
                "appSecret='" + appSecret + '\'' +
                ", appkey='" + appkey + '\'' +
                ", companyId='" + companyId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dataPlan='" + dataPlan + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", endTime='" + endTime + '\'' +
                ", equiAddress='" + equiAddress + '\'' +
                ", equiId='" + equiId + '\'' +
                ", equiImei='" + equiImei + '\'' +
                ", equiImsi='" + equiImsi + '\'' +
                ", equiName='" + equiName + '\'' +
                ", equiNo='" + equiNo + '\'' +
                ", equiState='" + equiState + '\'' +
                ", equiSysId='" + equiSysId + '\'' +
                ", equiTypeId='" + equiTypeId + '\'' +
                ", isGateway='" + isGateway + '\'' +
                ", isWarn='" + isWarn + '\'' +
                ", manuId='" + manuId + '\'' +
                ", networkType='" + networkType + '\'' +
                ", productId='" + productId + '\'' +
                ", protocolId='" + protocolId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", state='" + state + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", installTime=" + installTime +
                ", isNetworking='" + isNetworking + '\'' +
                ", equiImgUrl='" + equiImgUrl + '\'' +
                '}';
    }
}
