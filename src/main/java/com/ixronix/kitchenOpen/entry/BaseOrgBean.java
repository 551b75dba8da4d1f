/*
 * Holds one organisation record as a flat set of public fields, each also reachable through a
 * getter and setter that only read or assign it, with no checks or conversion. Region ids and most
 * codes are ints, orgId is a String, the coordinates are doubles, and every date or time is kept
 * as unparsed text. Callers can fill or read an instance by field or by accessor. toString is the
 * only derived output and reports every field.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * Without a declared serial version, the runtime derives one from the class's shape, so adding,
 * removing or retyping fields can stop earlier serialized instances from deserializing.
 */
public class BaseOrgBean implements Serializable {
    /**
     * The region ids cityId, countyId, provinceId and streetId are plain ints with no lookup here;
     * an unset one reads as 0, so 0 cannot be told apart from a missing value.
     */
    public int cityId;//城市Id
    public String cityName;//城市名
    public int commentNum;//评价数
    public int countyId;//区域id
    /**
     * Time fields stay as the strings they were given; nothing parses or compares them, so any
     * format check or ordering happens in the caller.
     */
    public String createTime;//创建时间
    public String manageName;//负责人
    public int manageType;//经营方式
    public int operUserId;//操作用户Id
    public String orgAddress;//地址
    public int orgAttr;//产品属性
    /**
     * Unlike the other ids in this class, orgId is a String and defaults to null, so comparisons
     * need equals and a null check; CommentBean stores its org id as an int, so matching the two
     * needs a conversion.
     */
    public String orgId;
    /**
     * Latitude and longitude are separate doubles defaulting to 0.0, so an unset record places the
     * organisation at 0,0 rather than failing.
     */
    public double orgLatitude;//经纬度
    public int orgLevel;//等级
    public double orgLongitude;
    public String orgName;//名称
    public String orgPic;//图片地址
    /**
     * orgScore is a String while safeScore below is an int, so any arithmetic on this rating means
     * parsing it first, and a null or non-numeric value must be handled by the caller.
     */
    public String orgScore;//评分
    public int orgState;//状态
    public String orgTelephone;//联系方式
    public int provinceId;//省份Id
    public int readNum;//阅读次数
    public String regionName;
    public int settleIn;//入驻
    public int streetId;//街道Id
    public String updateTime;//更新时间
    /**
     * safeScore, safeRank and safeType are independent ints; nothing here keeps the rank
     * consistent with the score, so whoever sets them owns that relation.
     */
    public int safeScore;//食品安全得分
    public int safeRank;//食品安全等级
    public int safeType;
    public String licenceNumber;//经营许可证号
    public String licenceTime;//许可证核发日期
    public String openTime;//开始营业时间
    public String superviseTime;//日常监督检查有效期
    public String licenceStarTime;//食品经营许可证有效期开始时间
    public String licenceEndTime;//食品经营许可证有效期结束时间
    /**
     * aiStartTime1 and aiEndTime1 pair up by name, as do the openStartTime and openEndTime fields
     * with suffixes 1 and 2; no code here checks that a start precedes its end or that both halves
     * are present.
     */
    public String aiEndTime1;
    public String aiStartTime1;
    public int businessDistrict;
    public String creditCode;
    public String districtName;
    /**
     * isVr is a String rather than a boolean, so its meaning rests on the exact text it holds;
     * compare it with equals and allow for null.
     */
    public String isVr;
    /**
     * licenceState, like orgState and manageType, is a bare int code, and this class defines no
     * constants for it.
     */
    public int licenceState;
    public String openEndTime1;
    public String openEndTime2;
    public String openStartTime1;
    public String openStartTime2;
    public String userName;
    /**
     * taskNum and the counts commentNum and readNum are never updated by anything here; each holds
     * whatever value was last assigned.
     */
    public int taskNum;

    public String getAiEndTime1() {
        return aiEndTime1;
    }

    public String getAiStartTime1() {
        return aiStartTime1;
    }

    public int getBusinessDistrict() {
        return businessDistrict;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getIsVr() {
        return isVr;
    }

    /**
     * Returns the licence end time as unparsed text; deciding whether the licence has expired is
     * left to the caller, which has to parse it.
     */
    public String getLicenceEndTime() {
        return licenceEndTime;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public String getLicenceStarTime() {
        return licenceStarTime;
    }

    public int getLicenceState() {
        return licenceState;
    }

    public String getLicenceTime() {
        return licenceTime;
    }

    public String getManageName() {
        return manageName;
    }

    public int getManageType() {
        return manageType;
    }

    public String getOpenEndTime1() {
        return openEndTime1;
    }

    public String getOpenEndTime2() {
        return openEndTime2;
    }

    public String getOpenStartTime1() {
        return openStartTime1;
    }

    public String getOpenStartTime2() {
        return openStartTime2;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public int getOrgAttr() {
        return orgAttr;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Returns 0.0 when the latitude was never set, which is itself a valid coordinate, so a caller
     * that needs to detect absence cannot rely on this getter alone.
     */
    public double getOrgLatitude() {
        return orgLatitude;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgPic() {
        return orgPic;
    }

    public String getOrgScore() {
        return orgScore;
    }

    public int getOrgState() {
        return orgState;
    }

    public String getOrgTelephone() {
        return orgTelephone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getSafeRank() {
        return safeRank;
    }

    public int getSafeScore() {
        return safeScore;
    }

    public int getSafeType() {
        return safeType;
    }

    public int getSettleIn() {
        return settleIn;
    }

    public int getStreetId() {
        return streetId;
    }

    public String getSuperviseTime() {
        return superviseTime;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters assign the argument directly without validation or copying; passing null to a String
     * setter simply clears that field.
     */
    public void setAiEndTime1(String aiEndTime1) {
        this.aiEndTime1 = aiEndTime1;
    }

    public void setAiStartTime1(String aiStartTime1) {
        this.aiStartTime1 = aiStartTime1;
    }

    public void setBusinessDistrict(int businessDistrict) {
        this.businessDistrict = businessDistrict;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setIsVr(String isVr) {
        this.isVr = isVr;
    }

    public void setLicenceEndTime(String licenceEndTime) {
        this.licenceEndTime = licenceEndTime;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setLicenceStarTime(String licenceStarTime) {
        this.licenceStarTime = licenceStarTime;
    }

    public void setLicenceState(int licenceState) {
        this.licenceState = licenceState;
    }

    public void setLicenceTime(String licenceTime) {
        this.licenceTime = licenceTime;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public void setOpenEndTime1(String openEndTime1) {
        this.openEndTime1 = openEndTime1;
    }

    public void setOpenEndTime2(String openEndTime2) {
        this.openEndTime2 = openEndTime2;
    }

    public void setOpenStartTime1(String openStartTime1) {
        this.openStartTime1 = openStartTime1;
    }

    public void setOpenStartTime2(String openStartTime2) {
        this.openStartTime2 = openStartTime2;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgAttr(int orgAttr) {
        this.orgAttr = orgAttr;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPic(String orgPic) {
        this.orgPic = orgPic;
    }

    public void setOrgScore(String orgScore) {
        this.orgScore = orgScore;
    }

    public void setOrgState(int orgState) {
        this.orgState = orgState;
    }

    public void setOrgTelephone(String orgTelephone) {
        this.orgTelephone = orgTelephone;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSafeRank(int safeRank) {
        this.safeRank = safeRank;
    }

    public void setSafeScore(int safeScore) {
        this.safeScore = safeScore;
    }

    public void setSafeType(int safeType) {
        this.safeType = safeType;
    }

    public void setSettleIn(int settleIn) {
        this.settleIn = settleIn;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setSuperviseTime(String superviseTime) {
        this.superviseTime = superviseTime;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenating every field in declaration order, with numbers
        // bare and Strings in single quotes. Concatenation turns a null field into the text null
        // instead of throwing, so this works on a partly filled bean. A new field has to be
        // appended here by hand, or it will be absent from the output.
        return "BaseOrgBean{" +
                "cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", commentNum=" + commentNum +
                ", countyId=" + countyId +
                ", createTime='" + createTime + '\'' +
                ", manageName='" + manageName + '\'' +
                ", manageType=" + manageType +
                ", operUserId=" + operUserId +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgAttr=" + orgAttr +
                ", orgId='" + orgId + '\'' +
                ", orgLatitude=" + orgLatitude +
                ", orgLevel=" + orgLevel +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                ", orgPic='" + orgPic + '\'' +
                ", orgScore='" + orgScore + '\'' +
                ", orgState=" + orgState +
                ", orgTelephone='" + orgTelephone + '\'' +
                ", provinceId=" + provinceId +
                ", readNum=" + readNum +
                ", regionName='" + regionName + '\'' +
                ", settleIn=" + settleIn +
                ", streetId=" + streetId +
                ", updateTime='" + updateTime + '\'' +
                ", safeScore=" + safeScore +
                ", safeRank=" + safeRank +
                ", safeType=" + safeType +
                ", licenceNumber='" + licenceNumber + '\'' +
                ", licenceTime='" + licenceTime + '\'' +
                ", openTime='" + openTime + '\'' +
                ", superviseTime='" + superviseTime + '\'' +
                ", licenceStarTime='" + licenceStarTime + '\'' +
                ", licenceEndTime='" + licenceEndTime + '\'' +
                ", aiEndTime1='" + aiEndTime1 + '\'' +
                ", aiStartTime1='" + aiStartTime1 + '\'' +
                ", businessDistrict=" + businessDistrict +
                ", creditCode='" + creditCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", isVr='" + isVr + '\'' +
                ", licenceState=" + licenceState +
                ", openEndTime1='" + openEndTime1 + '\'' +
                ", openEndTime2='" + openEndTime2 + '\'' +
                ", openStartTime1='" + openStartTime1 + '\'' +
                ", openStartTime2='" + openStartTime2 + '\'' +
                ", userName='" + userName + '\'' +
                ", taskNum=" + taskNum +
                '}';
    }
}
