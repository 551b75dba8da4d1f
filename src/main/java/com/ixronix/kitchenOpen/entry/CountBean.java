/*
 * Holds six int counters, each 0 until set, with accessors that only read or assign them and a
 * toString that lists all six.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class CountBean implements Serializable {

    /**
     * The counters are independent; nothing here derives one from another or keeps them
     * consistent, so a caller changing a total must set each affected counter.
     */
    public int commentNumber;//评论的数量
    public int suggNumber;
    public int lookNumber;
    public int orgNumber;//机构的数量
    public int warnNumber;//警告的数量
    public int myOrgCommentNumber;

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getLookNumber() {
        return lookNumber;
    }

    public int getMyOrgCommentNumber() {
        return myOrgCommentNumber;
    }

    public int getOrgNumber() {
        return orgNumber;
    }

    public int getSuggNumber() {
        return suggNumber;
    }

    public int getWarnNumber() {
        return warnNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setLookNumber(int lookNumber) {
        this.lookNumber = lookNumber;
    }

    public void setMyOrgCommentNumber(int myOrgCommentNumber) {
        this.myOrgCommentNumber = myOrgCommentNumber;
    }

    public void setOrgNumber(int orgNumber) {
        this.orgNumber = orgNumber;
    }

    public void setSuggNumber(int suggNumber) {
        this.suggNumber = suggNumber;
    }

    public void setWarnNumber(int warnNumber) {
        this.warnNumber = warnNumber;
    }

    @Override
    public String toString() {
        // Prints the counters in declaration order; for example, a bean with only commentNumber
        // set to 3 gives CountBean{commentNumber=3, suggNumber=0, ...}.
        return "CountBean{" +
                "commentNumber=" + commentNumber +
                ", suggNumber=" + suggNumber +
                ", lookNumber=" + lookNumber +
                ", orgNumber=" + orgNumber +
                ", warnNumber=" + warnNumber +
                ", myOrgCommentNumber=" + myOrgCommentNumber +
                '}';
    }
}
