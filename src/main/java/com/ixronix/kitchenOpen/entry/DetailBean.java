/*
 * Holds one task item's id, the int isRectific flag, and the rectificRemark and rectificUrl
 * strings.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class DetailBean implements Serializable {

    public String taskItemId;
    /**
     * isRectific is an int rather than a boolean, so its meaning rests on the numeric value, and
     * it reads 0 when never set.
     */
    public int isRectific;
    public String rectificRemark;
    public String rectificUrl;

    public int getIsRectific() {
        return isRectific;
    }

    public String getRectificRemark() {
        return rectificRemark;
    }

    public String getRectificUrl() {
        return rectificUrl;
    }

    public String getTaskItemId() {
        return taskItemId;
    }

    public void setIsRectific(int isRectific) {
        this.isRectific = isRectific;
    }

    public void setRectificRemark(String rectificRemark) {
        this.rectificRemark = rectificRemark;
    }

    public void setRectificUrl(String rectificUrl) {
        this.rectificUrl = rectificUrl;
    }

    public void setTaskItemId(String taskItemId) {
        this.taskItemId = taskItemId;
    }

    @Override
    public String toString() {
        // Prints rectificUrl before rectificRemark, the reverse of declaration order, with Strings
        // quoted and null shown as null.
        return "DetailBean{" +
                "taskItemId='" + taskItemId + '\'' +
                ", isRectific=" + isRectific +
                ", rectificUrl='" + rectificUrl + '\'' +
                ", rectificRemark='" + rectificRemark + '\'' +
                '}';
    }

}
