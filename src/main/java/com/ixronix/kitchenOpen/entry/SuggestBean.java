/*
 * Holds one suggestion record and its reply as eleven public String fields. Each field also has a
 * plain getter and setter that read or write it with no checks, so writing the field directly and
 * calling the setter are interchangeable. Nothing is converted or validated: ids, states and times
 * stay as text exactly as given, and toString lists every field.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the stream version id is computed from the
 * class shape. Adding, removing or retyping a field makes instances serialized before the change
 * fail to read back.
 */
public class SuggestBean implements Serializable {
    public String createTime;
    public String orgName;
    public String replyContent;
    public String replyTime;
    /**
     * Kept beside suggState as a separate field, and no code here derives one from the other, so a
     * caller that sets one must set the other itself.
     */
    public String stateValue;
    public String suggContent;
    /**
     * The id is text rather than a number, so comparisons must use equals, not ==.
     */
    public String suggId;
    public String suggOrgId;
    public String suggPic;
    public String suggState;
    public String suggTitle;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getSuggContent() {
        return suggContent;
    }

    public String getSuggId() {
        return suggId;
    }

    public String getSuggOrgId() {
        return suggOrgId;
    }

    public String getSuggPic() {
        return suggPic;
    }

    public String getSuggState() {
        return suggState;
    }

    public String getSuggTitle() {
        return suggTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setSuggContent(String suggContent) {
        this.suggContent = suggContent;
    }

    public void setSuggId(String suggId) {
        this.suggId = suggId;
    }

    public void setSuggOrgId(String suggOrgId) {
        this.suggOrgId = suggOrgId;
    }

    public void setSuggPic(String suggPic) {
        this.suggPic = suggPic;
    }

    public void setSuggState(String suggState) {
        this.suggState = suggState;
    }

    public void setSuggTitle(String suggTitle) {
        this.suggTitle = suggTitle;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an unset field prints as 'null' and can be told
        // apart from an empty string in logs.
        return "SuggestBean{" +
                "createTime='" + createTime + '\'' +
                ", orgName='" + orgName + '\'' +
                ", replyContent='" + replyContent + '\'' +
                ", replyTime='" + replyTime + '\'' +
                ", stateValue='" + stateValue + '\'' +
                ", suggContent='" + suggContent + '\'' +
                ", suggId='" + suggId + '\'' +
                ", suggOrgId='" + suggOrgId + '\'' +
                ", suggPic='" + suggPic + '\'' +
                ", suggState='" + suggState + '\'' +
                ", suggTitle='" + suggTitle + '\'' +
                '}';
    }
}
