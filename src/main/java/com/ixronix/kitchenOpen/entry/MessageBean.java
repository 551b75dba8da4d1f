/*
 * Holds five values for one record: an int record id, a title, content, a time string and a
 * free-form otherParam string. Each is a public field with a getter and setter that do no checks,
 * and toString prints all five.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class MessageBean implements Serializable {

    /**
     * otherParam is kept as an opaque String that nothing here parses, so any structure inside it
     * has to be decoded by the caller.
     */
    public String otherParam;
    public String createTime;//报警时间
    public String infoContent;//提醒内容
    public String infoTitle;//提醒标题
    /**
     * informRecordId is a primitive int, so an unset id reads 0 and cannot be told apart from a
     * real id of 0.
     */
    public int informRecordId;


    public String getCreateTime() {
        return createTime;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public int getInformRecordId() {
        return informRecordId;
    }

    public String getOtherParam() {
        return otherParam;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInformRecordId(int informRecordId) {
        this.informRecordId = informRecordId;
    }

    public void setOtherParam(String otherParam) {
        this.otherParam = otherParam;
    }

    @Override
    public String toString() {
        // The output order differs from the declaration order: otherParam, declared first, prints
        // last.
        return "MessageBean{" +
                "createTime='" + createTime + '\'' +
                ", infoContent='" + infoContent + '\'' +
                ", infoTitle='" + infoTitle + '\'' +
                ", informRecordId=" + informRecordId +
                ", otherParam='" + otherParam + '\'' +
                '}';
    }
}
