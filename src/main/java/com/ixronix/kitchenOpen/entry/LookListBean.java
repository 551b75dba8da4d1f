/*
 * Holds six values for one entry: an address, a time string, a name, a picture URL, a score and an
 * id. They are public fields with plain getters and setters, and toString prints all six.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class LookListBean implements Serializable {

    public String address;
    public String createTime;//浏览时间
    public String orgName;//商家名称
    public String orgPicUrl;
    /**
     * orgScore is a float here but a String in DinnerRoomBean and JoinShopBean, so copying a score
     * across needs Float.parseFloat, which throws on null or non-numeric text. An unset score
     * reads 0.0.
     */
    public float orgScore;
    /**
     * orgId is a String, matching DinnerRoomBean but not the int orgId of JoinShopBean.
     */
    public String orgId;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgPicUrl() {
        return orgPicUrl;
    }

    public float getOrgScore() {
        return orgScore;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPicUrl(String orgPicUrl) {
        this.orgPicUrl = orgPicUrl;
    }

    public void setOrgScore(float orgScore) {
        this.orgScore = orgScore;
    }

    @Override
    public String toString() {
        return "LookListBean{" +
                "address='" + address + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orgName='" + orgName + '\'' +
                ", orgPicUrl='" + orgPicUrl + '\'' +
                ", orgScore=" + orgScore +
                ", orgId='" + orgId + '\'' +
                '}';
    }
}
