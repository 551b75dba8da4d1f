/*
 * Holds one published item as seven public fields with matching getters and setters that pass
 * values in and out unchanged. It has the same fields, in the same order and types, as the first
 * seven of SuperviseBean, without the notice fields.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so renaming or retyping a field changes the
 * computed stream id.
 */
public class SuperviseInfoBean implements Serializable {
    public String createTime;
    /**
     * An int that reads 0 until set, and nothing in this class gives meaning to any other value.
     */
    public int delFlag;
    public int operUserId;
    public String pubContent;
    public int pubId;
    public String pubTitle;
    public String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getPubContent() {
        return pubContent;
    }

    public int getPubId() {
        return pubId;
    }

    public String getPubTitle() {
        return pubTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }

    public void setPubId(int pubId) {
        this.pubId = pubId;
    }

    public void setPubTitle(String pubTitle) {
        this.pubTitle = pubTitle;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Same format as SuperviseBean.toString apart from the class name and the absent notice
        // fields.
        return "SuperviseInfoBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", operUserId=" + operUserId +
                ", pubContent='" + pubContent + '\'' +
                ", pubId=" + pubId +
                ", pubTitle='" + pubTitle + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
