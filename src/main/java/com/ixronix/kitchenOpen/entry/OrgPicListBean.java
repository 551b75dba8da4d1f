/*
 * Describes one picture entry as ten public fields with getter/setter pairs that only read or
 * write them, plus a toString over all ten. It carries two independent image locations, picUrl and
 * picLocal, and three int fields: picSort, picType and picPosition. Nothing here chooses between
 * the two locations or sorts by picSort; that is left to callers. It is Serializable without a
 * serialVersionUID, so field changes alter the computed identifier.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 图片类型实体类
 */
public class OrgPicListBean implements Serializable {

    public String createTime;
    public int operUserId;
    public int orgId;
    public int orgPicId;
    public int picSort;
    public int picType;
    public String picUrl;
    /**
     * picLocal and picUrl are independent Strings that default to null, and setting one never
     * changes the other.
     */
    public String picLocal;
    public String updateTime;
    /**
     * picPosition defaults to 0, as do all int fields here, so an entry never given a position
     * reads as position 0.
     */
    public int picPosition;


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getOrgPicId() {
        return orgPicId;
    }

    public void setOrgPicId(int orgPicId) {
        this.orgPicId = orgPicId;
    }

    public int getPicSort() {
        return picSort;
    }

    public void setPicSort(int picSort) {
        this.picSort = picSort;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }


    public String getPicLocal() {
        return picLocal;
    }

    public void setPicLocal(String picLocal) {
        this.picLocal = picLocal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getPicPosition() {
        return picPosition;
    }

    public void setPicPosition(int picPosition) {
        this.picPosition = picPosition;
    }

    @Override
    public String toString() {
        // For a fresh instance the output contains picUrl='null', picLocal='null', picPosition=0,
        // with Strings quoted and ints bare.
        return "OrgPicListBean{" +
                "createTime='" + createTime + '\'' +
                ", operUserId=" + operUserId +
                ", orgId=" + orgId +
                ", orgPicId=" + orgPicId +
                ", picSort=" + picSort +
                ", picType=" + picType +
                ", picUrl='" + picUrl + '\'' +
                ", picLocal='" + picLocal + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", picPosition=" + picPosition +
                '}';
    }
}
