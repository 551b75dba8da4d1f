/*
 * Holds the detail of one org record as a plain serializable object: region ids and names, address
 * and coordinates, two opening-time windows, score, counters, media and VR lists, and flags. Every
 * field is public and has a plain getter and setter that read and write it directly. Unlike
 * SaveHandleBean, none of the three lists has an initializer. So orgPicList, orgVideoList and
 * vrList stay null until a setter or a deserializer fills them, and callers must check for null
 * before iterating.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every OrgPicListBean, OrgVideoListBean and
 * VrListBean in the lists, and the List objects themselves, are Serializable, because none of
 * these fields is transient.
 */
public class ShopDetailBean implements Serializable {

    /**
     * The region ids cityId, countyId, provinceId and streetId are Strings while orgId is an int,
     * so the two kinds of id cannot be compared without a conversion.
     */
    public String cityId;
    public String countyId;
    public String createTime;
    public int delFlag;
    public String manageType;
    /**
     * Two opening windows, each a start and end pair held as Strings. The bean does not parse them
     * or check that a start comes before its end, and a window that was never set reads null.
     */
    public String openEndTime1;
    public String openStartTime1;
    public String openEndTime2;
    public String openStartTime2;
    /**
     * operUserId is an int here but a String in SaveHandleBean, so copying it between the two
     * beans needs an explicit conversion.
     */
    public int operUserId;
    public String orgAddress;
    public int orgAttr;
    public int orgId;
    /**
     * Latitude and longitude are primitive doubles, so a record with no position reads 0.0 for
     * both rather than null. Through this bean, a missing value cannot be told from a real zero.
     */
    public double orgLatitude;
    public double orgLongitude;
    public String orgName;
    public String orgPic;
    /**
     * orgScore is a float, so a value given with more digits than float precision is rounded when
     * stored.
     */
    public float orgScore;
    public int orgState;
    public String orgTelephone;
    public String provinceId;
    public String regionName;
    public String streetId;
    public String updateTime;

    public List<OrgPicListBean> orgPicList;
    public List<OrgVideoListBean> orgVideoList;
    /**
     * Only one AI time pair exists, unlike the two opening windows; both ends are unparsed Strings
     * that read null until set.
     */
    public String aiEndTime1;
    public String aiStartTime1;
    public String cityName;
    public String districtName;
    public String manageName;
    /**
     * settleIn, readNum and commentNum are ints with no range check, and they read 0 until set.
     */
    public int settleIn;
    public int readNum;
    public int commentNum;
    // 市场等级
    public String orgLevel;
    // logo是否vr  Y/N
    public String isVr;
    //是否有权限
    public int authorityFlag;
    /**
     * authorityFlag is an int flag rather than a boolean; nothing here limits its values, and it
     * reads 0 until set.
     */
    public int getAuthorityFlag() {
        return authorityFlag;
    }

    public void setAuthorityFlag(int authorityFlag) {
        this.authorityFlag = authorityFlag;
    }
    // VR列表
    public List<VrListBean> vrList;
    /**
     * Returns the text exactly as stored. The field's note allows Y or N, but nothing here
     * enforces that, so compare with equals and allow for null.
     */
    public String getIsVr() {
        return isVr;
    }

    public void setIsVr(String isVr) {
        this.isVr = isVr;
    }
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getOpenEndTime1() {
        return openEndTime1;
    }

    public void setOpenEndTime1(String openEndTime1) {
        this.openEndTime1 = openEndTime1;
    }

    public String getOpenStartTime1() {
        return openStartTime1;
    }

    public void setOpenStartTime1(String openStartTime1) {
        this.openStartTime1 = openStartTime1;
    }

    public String getOpenEndTime2() {
        return openEndTime2;
    }

    public void setOpenEndTime2(String openEndTime2) {
        this.openEndTime2 = openEndTime2;
    }

    public String getOpenStartTime2() {
        return openStartTime2;
    }

    public void setOpenStartTime2(String openStartTime2) {
        this.openStartTime2 = openStartTime2;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public int getOrgAttr() {
        return orgAttr;
    }

    public void setOrgAttr(int orgAttr) {
        this.orgAttr = orgAttr;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public double getOrgLatitude() {
        return orgLatitude;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgPic() {
        return orgPic;
    }

    public void setOrgPic(String orgPic) {
        this.orgPic = orgPic;
    }

    public float getOrgScore() {
        return orgScore;
    }

    public void setOrgScore(float orgScore) {
        this.orgScore = orgScore;
    }

    public int getOrgState() {
        return orgState;
    }

    public void setOrgState(int orgState) {
        this.orgState = orgState;
    }

    public String getOrgTelephone() {
        return orgTelephone;
    }

    public void setOrgTelephone(String orgTelephone) {
        this.orgTelephone = orgTelephone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns null until setOrgPicList runs or deserialization fills the field. getOrgVideoList
     * and getVrList behave the same, and all three hand back the stored list rather than a copy.
     */
    public List<OrgPicListBean> getOrgPicList() {
        return orgPicList;
    }

    public void setOrgPicList(List<OrgPicListBean> orgPicList) {
        this.orgPicList = orgPicList;
    }

    public List<OrgVideoListBean> getOrgVideoList() {
        return orgVideoList;
    }

    public void setOrgVideoList(List<OrgVideoListBean> orgVideoList) {
        this.orgVideoList = orgVideoList;
    }

    public String getAiEndTime1() {
        return aiEndTime1;
    }

    public void setAiEndTime1(String aiEndTime1) {
        this.aiEndTime1 = aiEndTime1;
    }

    public String getAiStartTime1() {
        return aiStartTime1;
    }

    public void setAiStartTime1(String aiStartTime1) {
        this.aiStartTime1 = aiStartTime1;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public int getSettleIn() {
        return settleIn;
    }

    public void setSettleIn(int settleIn) {
        this.settleIn = settleIn;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public List<VrListBean> getVrList() {
        return vrList;
    }

    public void setVrList(List<VrListBean> vrList) {
        this.vrList = vrList;
    }

    /**
     * Builds a one-line dump by concatenation: null fields and lists print as "null", and lists
     * print through each element's toString. orgScore and authorityFlag print inside quotes the
     * way the String fields do. vrList is the only field without an entry, so VR data never shows
     * in the output.
     */
    @Override
    public String toString() {
        return "ShopDetailBean{" +
                "cityId='" + cityId + '\'' +
                ", countyId='" + countyId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", manageType='" + manageType + '\'' +
                ", openEndTime1='" + openEndTime1 + '\'' +
                ", openStartTime1='" + openStartTime1 + '\'' +
                ", openEndTime2='" + openEndTime2 + '\'' +
                ", openStartTime2='" + openStartTime2 + '\'' +
                ", operUserId=" + operUserId +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgAttr=" + orgAttr +
                ", orgId=" + orgId +
                ", orgLatitude=" + orgLatitude +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                ", orgPic='" + orgPic + '\'' +
                ", orgScore='" + orgScore + '\'' +
                ", orgState=" + orgState +
                ", orgTelephone='" + orgTelephone + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", streetId='" + streetId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", orgPicList=" + orgPicList +
                ", orgVideoList=" + orgVideoList +
                ", aiEndTime1='" + aiEndTime1 + '\'' +
                ", aiStartTime1='" + aiStartTime1 + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", manageName='" + manageName + '\'' +
                ", settleIn=" + settleIn +
                ", readNum=" + readNum +
                ", commentNum=" + commentNum +
                ", orgLevel='" + orgLevel + '\'' +
                ", isVr='" + isVr + '\'' +
                ", authorityFlag='" + authorityFlag + '\'' +
                '}';
    }
}
