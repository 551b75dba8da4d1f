/*
 * Holds one record of thirty-two values plus a list of OrgPicListBean items, each exposed as a
 * public field and through a getter and setter that copy it unchanged. Many names match
 * DinnerRoomBean, but several have different types, so values moved between the two classes need
 * conversion. Nothing here validates or derives a value, and toString writes the scalar values
 * together with the picture list for logging.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class JoinShopBean implements Serializable {


    /**
     * aiOpen, closedownState, isNew, safeScore, safeType and the other int fields read 0 when
     * never set, so 0 cannot be told apart from an absent value.
     */
    public int aiOpen;
    public int cityId;
    public int closedownState;
    public int commentNum;
    /**
     * countyId is a String here, although cityId, provinceId and streetId beside it are ints and
     * DinnerRoomBean keeps countyId as an int, so comparing county ids across these types needs a
     * parse.
     */
    public String countyId;
    public String createTime;
    public int isNew;
    public String manageName;
    /**
     * manageType is a String here, while DinnerRoomBean stores it as an int, so the same value
     * from the two beans will not compare equal without conversion.
     */
    public String manageType;

    public String openEndTime1;
    public String openStartTime1;
    public int operUserId;
    public String orgAddress;
    public int orgAttr;
    /**
     * orgId is an int here but a String in DinnerRoomBean and LookListBean.
     * String.valueOf(getOrgId()) bridges them, and an unset orgId reads 0.
     */
    public int orgId;
    public double orgLatitude;
    public double orgLongitude;
    public String orgName;
    public String orgPic;
    public String orgScore;
    public int orgState;
    public String orgTelephone;
    public int provinceId;
    public int readNum;
    public int safeScore;
    public int safeType;
    public int settleIn;
    public int streetId;
    public String updateTime;

    public String openEndTime2;
    public String openStartTime2;

    /**
     * orgPicList starts as null, not empty, until setOrgPicList is called, so iterating
     * getOrgPicList() needs a null check. Because the class is Serializable, serializing a bean
     * also serializes this list and its elements.
     */
    public List<OrgPicListBean> orgPicList;

    public int getAiOpen() {
        return aiOpen;
    }

    public int getCityId() {
        return cityId;
    }

    public int getClosedownState() {
        return closedownState;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsNew() {
        return isNew;
    }


    public String getManageName() {
        return manageName;
    }

    public String getManageType() {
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

    public int getOperUserId() {
        return operUserId;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public int getOrgAttr() {
        return orgAttr;
    }

    public int getOrgId() {
        return orgId;
    }

    public double getOrgLatitude() {
        return orgLatitude;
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

    /**
     * Returns the stored reference itself, so a caller that adds or removes items changes this
     * bean's list.
     */
    public List<OrgPicListBean> getOrgPicList() {
        return orgPicList;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAiOpen(int aiOpen) {
        this.aiOpen = aiOpen;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClosedownState(int closedownState) {
        this.closedownState = closedownState;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public void setManageType(String manageType) {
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

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgAttr(int orgAttr) {
        this.orgAttr = orgAttr;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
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

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setOrgPicList(List<OrgPicListBean> orgPicList) {
        this.orgPicList = orgPicList;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * regionName is declared after the methods that use it. Java allows a field anywhere in the
     * class body, so getRegionName and setRegionName above still compile against it.
     */
    public String regionName;

    @Override
    public String toString() {
        // Null strings print as the text null, and orgPicList prints through the List's own
        // toString, or as null when unset.
        return "JoinShopBean{" +
                "aiOpen=" + aiOpen +
                ", cityId=" + cityId +
                ", closedownState=" + closedownState +
                ", commentNum=" + commentNum +
                ", countyId=" + countyId +
                ", createTime='" + createTime + '\'' +
                ", isNew=" + isNew +

                ", manageType=" + manageType +
                ", openEndTime1='" + openEndTime1 + '\'' +
                ", openStartTime1='" + openStartTime1 + '\'' +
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
                ", provinceId=" + provinceId +
                ", readNum=" + readNum +
                ", safeScore=" + safeScore +
                ", safeType=" + safeType +
                ", settleIn=" + settleIn +
                ", streetId=" + streetId +
                ", updateTime='" + updateTime + '\'' +
                ", orgPicList=" + orgPicList +
                '}';
    }
}
