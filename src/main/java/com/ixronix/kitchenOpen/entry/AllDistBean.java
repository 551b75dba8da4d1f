/*
 * Holds many lists of DistInfoBean, one list per named category, in a single Serializable object.
 * Each list is a public field that also has a plain getter and setter; none of them copies or
 * checks its value. Nothing sets defaults, so any list not supplied stays null.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class AllDistBean implements Serializable {

    /**
     * Each category list is null until it is set. Because the fields are public, code can read or
     * replace them directly as well as through the accessors.
     */
    public List<DistInfoBean> dealstate;
    public List<DistInfoBean> belongindustry;
    public List<DistInfoBean> expertField;
    public List<DistInfoBean> resistantlevel;
    public List<DistInfoBean> menutype;
    public List<DistInfoBean> equiSystem;
    public List<DistInfoBean> orgcategory;
    public List<DistInfoBean> autostart;
    public List<DistInfoBean> orgproperty;
    public List<DistInfoBean> informationtype;
    public List<DistInfoBean> earltype;
    public List<DistInfoBean> videobrand;
    public List<DistInfoBean> hazardclass;
    public List<DistInfoBean> warningstate;
    public List<DistInfoBean> buildpictype;
    public List<DistInfoBean> videostate;
    public List<DistInfoBean> structgrade;
    public List<DistInfoBean> buildtype;
    public List<DistInfoBean> violationtype;
    public List<DistInfoBean> commonstate;
    public List<DistInfoBean> warninglevel;
    public List<DistInfoBean> stattoge;
    public List<DistInfoBean> pollingtype;
    public List<DistInfoBean> systype;
    public List<DistInfoBean> dealresult;
    public List<DistInfoBean> fireStationType;
    public List<DistInfoBean> orgstate;
    public List<DistInfoBean> equistate;
    /**
     * Getters return the stored list itself, not a copy, so changes a caller makes to the returned
     * list also change this bean.
     */
    public List<DistInfoBean> getAutostart() {
        return autostart;
    }

    public List<DistInfoBean> getBelongindustry() {
        return belongindustry;
    }

    public List<DistInfoBean> getBuildpictype() {
        return buildpictype;
    }

    public List<DistInfoBean> getBuildtype() {
        return buildtype;
    }

    public List<DistInfoBean> getCommonstate() {
        return commonstate;
    }

    public List<DistInfoBean> getDealresult() {
        return dealresult;
    }

    public List<DistInfoBean> getDealstate() {
        return dealstate;
    }

    public List<DistInfoBean> getEarltype() {
        return earltype;
    }

    public List<DistInfoBean> getEquiSystem() {
        return equiSystem;
    }

    public List<DistInfoBean> getEquistate() {
        return equistate;
    }

    public List<DistInfoBean> getExpertField() {
        return expertField;
    }

    public List<DistInfoBean> getFireStationType() {
        return fireStationType;
    }

    /**
     * Like every getter here, returns null when the list was never set; callers have to check
     * before iterating.
     */
    public List<DistInfoBean> getHazardclass() {
        return hazardclass;
    }

    public List<DistInfoBean> getInformationtype() {
        return informationtype;
    }

    public List<DistInfoBean> getMenutype() {
        return menutype;
    }

    public List<DistInfoBean> getOrgcategory() {
        return orgcategory;
    }

    public List<DistInfoBean> getOrgproperty() {
        return orgproperty;
    }

    public List<DistInfoBean> getOrgstate() {
        return orgstate;
    }

    public List<DistInfoBean> getPollingtype() {
        return pollingtype;
    }

    public List<DistInfoBean> getResistantlevel() {
        return resistantlevel;
    }

    public List<DistInfoBean> getStattoge() {
        return stattoge;
    }

    public List<DistInfoBean> getStructgrade() {
        return structgrade;
    }

    public List<DistInfoBean> getSystype() {
        return systype;
    }

    public List<DistInfoBean> getVideobrand() {
        return videobrand;
    }

    public List<DistInfoBean> getVideostate() {
        return videostate;
    }

    public List<DistInfoBean> getViolationtype() {
        return violationtype;
    }

    public List<DistInfoBean> getWarninglevel() {
        return warninglevel;
    }

    public List<DistInfoBean> getWarningstate() {
        return warningstate;
    }

    /**
     * Setters store the list reference they are given, so the caller and this bean share the same
     * list afterwards; passing null clears the category.
     */
    public void setAutostart(List<DistInfoBean> autostart) {
        this.autostart = autostart;
    }

    public void setBelongindustry(List<DistInfoBean> belongindustry) {
        this.belongindustry = belongindustry;
    }

    public void setBuildpictype(List<DistInfoBean> buildpictype) {
        this.buildpictype = buildpictype;
    }

    public void setBuildtype(List<DistInfoBean> buildtype) {
        this.buildtype = buildtype;
    }

    public void setCommonstate(List<DistInfoBean> commonstate) {
        this.commonstate = commonstate;
    }

    public void setDealresult(List<DistInfoBean> dealresult) {
        this.dealresult = dealresult;
    }

    public void setDealstate(List<DistInfoBean> dealstate) {
        this.dealstate = dealstate;
    }

    public void setEarltype(List<DistInfoBean> earltype) {
        this.earltype = earltype;
    }

    public void setEquiSystem(List<DistInfoBean> equiSystem) {
        this.equiSystem = equiSystem;
    }

    public void setEquistate(List<DistInfoBean> equistate) {
        this.equistate = equistate;
    }

    public void setExpertField(List<DistInfoBean> expertField) {
        this.expertField = expertField;
    }

    public void setFireStationType(List<DistInfoBean> fireStationType) {
        this.fireStationType = fireStationType;
    }

    /**
     * Like every setter here, it does no validation: an empty list or a list with duplicate
     * entries is stored as given.
     */
    public void setHazardclass(List<DistInfoBean> hazardclass) {
        this.hazardclass = hazardclass;
    }

    public void setInformationtype(List<DistInfoBean> informationtype) {
        this.informationtype = informationtype;
    }

    public void setMenutype(List<DistInfoBean> menutype) {
        this.menutype = menutype;
    }

    public void setOrgcategory(List<DistInfoBean> orgcategory) {
        this.orgcategory = orgcategory;
    }

    public void setOrgproperty(List<DistInfoBean> orgproperty) {
        this.orgproperty = orgproperty;
    }

    public void setOrgstate(List<DistInfoBean> orgstate) {
        this.orgstate = orgstate;
    }

    public void setPollingtype(List<DistInfoBean> pollingtype) {
        this.pollingtype = pollingtype;
    }

    public void setResistantlevel(List<DistInfoBean> resistantlevel) {
        this.resistantlevel = resistantlevel;
    }

    public void setStattoge(List<DistInfoBean> stattoge) {
        this.stattoge = stattoge;
    }

    public void setStructgrade(List<DistInfoBean> structgrade) {
        this.structgrade = structgrade;
    }

    public void setSystype(List<DistInfoBean> systype) {
        this.systype = systype;
    }

    public void setVideobrand(List<DistInfoBean> videobrand) {
        this.videobrand = videobrand;
    }

    public void setVideostate(List<DistInfoBean> videostate) {
        this.videostate = videostate;
    }

    public void setViolationtype(List<DistInfoBean> violationtype) {
        this.violationtype = violationtype;
    }

    public void setWarninglevel(List<DistInfoBean> warninglevel) {
        this.warninglevel = warninglevel;
    }

    public void setWarningstate(List<DistInfoBean> warningstate) {
        this.warningstate = warningstate;
    }

    /**
     * Lists the categories in field declaration order, not in the alphabetical order of the
     * accessors. Each list prints through its own toString, which calls DistInfoBean.toString for
     * each element, and an unset list prints as null.
     */
    @Override
    public String toString() {
        return "AllDistBean{" +
                "dealstate=" + dealstate +
                ", belongindustry=" + belongindustry +
                ", expertField=" + expertField +
                ", resistantlevel=" + resistantlevel +
                ", menutype=" + menutype +
                ", equiSystem=" + equiSystem +
                ", orgcategory=" + orgcategory +
                ", autostart=" + autostart +
                ", orgproperty=" + orgproperty +
                ", informationtype=" + informationtype +
                ", earltype=" + earltype +
                ", videobrand=" + videobrand +
                ", hazardclass=" + hazardclass +
                ", warningstate=" + warningstate +
                ", buildpictype=" + buildpictype +
                ", videostate=" + videostate +
                ", structgrade=" + structgrade +
                ", buildtype=" + buildtype +
                ", violationtype=" + violationtype +
                ", commonstate=" + commonstate +
                ", warninglevel=" + warninglevel +
                ", stattoge=" + stattoge +
                ", pollingtype=" + pollingtype +
                ", systype=" + systype +
                ", dealresult=" + dealresult +
                ", fireStationType=" + fireStationType +
                ", orgstate=" + orgstate +
                ", equistate=" + equistate +
                '}';
    }
}
