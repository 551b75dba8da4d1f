/*
 * Holds one record of twenty-five values: numeric region ids, a latitude and longitude pair, two
 * pairs of opening-time strings, names, icons and status numbers. Each value is a public field,
 * also reachable through a getter and setter that copy it unchanged, and toString renders all
 * twenty-five for logging. Nothing here validates, parses or derives a value, so any range or
 * format rule has to be enforced by the code that fills the object.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class DinnerRoomBean implements Serializable {

    public String applyAnswerTime;
    /**
     * cityId, countyId, provinceId and streetId are primitive ints, so an absent value reads 0
     * rather than null, and a caller cannot tell an unset id from a real 0.
     */
    public int cityId;
    public int countyId;
    /**
     * openStartTime1 and openEndTime1 form the first of two start and end pairs; the second is
     * openStartTime2 and openEndTime2. All four are raw Strings, so comparing them as text orders
     * correctly only when they share a zero-padded format, for example "08:30" before "17:00".
     */
    public String openEndTime1;
    public String openStartTime1;
    public String orgAddress;
    public int orgAttr;
    /**
     * orgId is a String here, while JoinShopBean keeps orgId as an int, so moving an id between
     * the two needs a parse or String.valueOf.
     */
    public String orgId;
    /**
     * Latitude and longitude are doubles that default to 0.0. Gps takes its constructor arguments
     * as longitude first, so pass getOrgLongitude() before getOrgLatitude() to keep the axes
     * straight.
     */
    public double orgLatitude;
    public double orgLongitude;
    public String orgName;
    public String orgPic;
    /**
     * orgScore is held as a String, so doing arithmetic or sorting by score needs a parse, whereas
     * LookListBean stores a value of the same name as a float.
     */
    public String orgScore;
    public int provinceId;
    public int streetId;
    public int manageType;
    public String openEndTime2;
    public String openStartTime2;
    public int orgState;
    public String typeIcon;
    /**
     * isVr is text rather than a boolean, so testing it is a string comparison, and an unset value
     * is null.
     */
    public String isVr;
    public String manageName;
    public int settleIn;
    public String applyAnswer;
    public String mapIcon;

    public String getApplyAnswer() {
        return applyAnswer;
    }

    public String getApplyAnswerTime() {
        return applyAnswerTime;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getIsVr() {
        return isVr;
    }

    public String getManageName() {
        return manageName;
    }

    public int getManageType() {
        return manageType;
    }

    public String getMapIcon() {
        return mapIcon;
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

    public String getOrgAddress() {
        return orgAddress;
    }

    public int getOrgAttr() {
        return orgAttr;
    }

    public String getOrgId() {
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

    public String getOrgScore() {
        return orgScore;
    }

    public int getOrgState() {
        return orgState;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getSettleIn() {
        return settleIn;
    }

    public int getStreetId() {
        return streetId;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setApplyAnswer(String applyAnswer) {
        this.applyAnswer = applyAnswer;
    }

    public void setApplyAnswerTime(String applyAnswerTime) {
        this.applyAnswerTime = applyAnswerTime;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setIsVr(String isVr) {
        this.isVr = isVr;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public void setMapIcon(String mapIcon) {
        this.mapIcon = mapIcon;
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

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSettleIn(int settleIn) {
        this.settleIn = settleIn;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    @Override
    public String toString() {
        // The printed order differs from the declaration order: applyAnswerTime, declared first,
        // prints next to last, after applyAnswer. A field added later must also be added here by
        // hand to appear in logs.
        return "DinnerRoomBean{" +
                "cityId=" + cityId +
                ", countyId=" + countyId +
                ", openEndTime1='" + openEndTime1 + '\'' +
                ", openStartTime1='" + openStartTime1 + '\'' +
                ", orgAddress='" + orgAddress + '\'' +
                ", orgAttr=" + orgAttr +
                ", orgId='" + orgId + '\'' +
                ", orgLatitude=" + orgLatitude +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                ", orgPic='" + orgPic + '\'' +
                ", orgScore='" + orgScore + '\'' +
                ", provinceId=" + provinceId +
                ", streetId=" + streetId +
                ", manageType=" + manageType +
                ", openEndTime2='" + openEndTime2 + '\'' +
                ", openStartTime2='" + openStartTime2 + '\'' +
                ", orgState=" + orgState +
                ", typeIcon='" + typeIcon + '\'' +
                ", isVr='" + isVr + '\'' +
                ", manageName='" + manageName + '\'' +
                ", settleIn=" + settleIn +
                ", applyAnswer='" + applyAnswer + '\'' +
                ", applyAnswerTime='" + applyAnswerTime + '\'' +
                ", mapIcon='" + mapIcon + '\'' +
                '}';
    }
}
