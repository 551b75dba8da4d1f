/*
 * Holds the Strings equiId, equiName and equiNo, an int warnNumber and a String cons, as public
 * fields with direct getters and setters and no checks. Strings start null and warnNumber starts
 * at 0.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class WarnListBean implements Serializable {

    /**
     * equiId is a String, so comparing two ids needs equals rather than ==.
     */
    public String equiId;
    public String equiName;
    public String equiNo;
    public int warnNumber;
    public String cons;

    public String getCons() {
        return cons;
    }

    public String getEquiId() {
        return equiId;
    }

    public String getEquiName() {
        return equiName;
    }

    public String getEquiNo() {
        return equiNo;
    }

    public int getWarnNumber() {
        return warnNumber;
    }

    public void setCons(String cons) {
        this.cons = cons;
    }

    public void setEquiId(String equiId) {
        this.equiId = equiId;
    }

    public void setEquiName(String equiName) {
        this.equiName = equiName;
    }

    public void setEquiNo(String equiNo) {
        this.equiNo = equiNo;
    }

    public void setWarnNumber(int warnNumber) {
        this.warnNumber = warnNumber;
    }

    @Override
    public String toString() {
        // warnNumber prints bare while the four Strings are quoted. cons prints last, although its
        // getter and setter come first.
        return "WarnListBean{" +
                "equiId='" + equiId + '\'' +
                ", equiName='" + equiName + '\'' +
                ", equiNo='" + equiNo + '\'' +
                ", warnNumber=" + warnNumber +
                ", cons='" + cons + '\'' +
                '}';
    }
}
