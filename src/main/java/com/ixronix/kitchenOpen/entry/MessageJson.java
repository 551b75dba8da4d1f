/*
 * Holds seven values, two ints (type and warnId) and five text fields, as public fields with
 * getters and setters that copy them unchanged. toString prints all seven, with the ints unquoted.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class MessageJson implements Serializable {

    /**
     * type and warnId default to 0 when never set, and nothing here restricts which int values
     * type may hold.
     */
    public int type;
    public int warnId;
    /**
     * The five text fields are stored exactly as given, with no trimming or parsing, so a null
     * stays null through every getter.
     */
    public String systemName;
    public String earlTypeName;
    public String detailName;
    public String equiName;
    public String earlMass;

    public String getDetailName() {
        return detailName;
    }

    public String getEarlMass() {
        return earlMass;
    }

    public String getEarlTypeName() {
        return earlTypeName;
    }

    public String getEquiName() {
        return equiName;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getType() {
        return type;
    }

    public int getWarnId() {
        return warnId;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setEarlMass(String earlMass) {
        this.earlMass = earlMass;
    }

    public void setEarlTypeName(String earlTypeName) {
        this.earlTypeName = earlTypeName;
    }

    public void setEquiName(String equiName) {
        this.equiName = equiName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarnId(int warnId) {
        this.warnId = warnId;
    }

    @Override
    public String toString() {
        // Null text fields print as 'null' in quotes, so a missing name shows up as
        // equiName='null' rather than causing an error.
        return "MessageJson{" +
                "type=" + type +
                ", warnId=" + warnId +
                ", systemName='" + systemName + '\'' +
                ", earlTypeName='" + earlTypeName + '\'' +
                ", detailName='" + detailName + '\'' +
                ", equiName='" + equiName + '\'' +
                ", earlMass='" + earlMass + '\'' +
                '}';
    }
}
