/*
 * Carries one record of seven values, each reachable both as a public field and through a matching
 * getter and setter, so writes by either route land in the same storage. It implements
 * Serializable, and toString renders all seven values for logging, including the nested newEqui.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class DeviceBean implements Serializable {

    public String equiName;
    public String manuName;
    /**
     * A primitive int, so it reads 0 until set and can never be null, unlike the String fields
     * beside it.
     */
    public int equiId;
    /**
     * A nested NewEquiBean value. Serializing a DeviceBean also writes this object, which throws
     * NotSerializableException unless NewEquiBean is serializable or this field is null.
     */
    public NewEquiBean newEqui;
    public String equiTypeName;
    public String equiSysName;
    public String equiNo;

    public int getEquiId() {
        return equiId;
    }

    public String getEquiName() {
        return equiName;
    }

    public String getEquiNo() {
        return equiNo;
    }

    public String getEquiSysName() {
        return equiSysName;
    }

    public String getEquiTypeName() {
        return equiTypeName;
    }


    public String getManuName() {
        return manuName;
    }

    public void setEquiId(int equiId) {
        this.equiId = equiId;
    }

    public void setEquiName(String equiName) {
        this.equiName = equiName;
    }

    public void setEquiNo(String equiNo) {
        this.equiNo = equiNo;
    }

    public void setEquiSysName(String equiSysName) {
        this.equiSysName = equiSysName;
    }

    public void setEquiTypeName(String equiTypeName) {
        this.equiTypeName = equiTypeName;
    }

    public void setManuName(String manuName) {
        this.manuName = manuName;
    }

    public NewEquiBean getNewEqui() {
       return newEqui;
    }

    public void setNewEqui(NewEquiBean newEqui) {
        this.newEqui = newEqui;
    }


    @Override
    public String toString() {
        // The concatenation prints newEqui through its own toString, or as the text null when the
        // field is unset.
        return "DeviceBean{" +
                "equiName='" + equiName + '\'' +
                ", manuName='" + manuName + '\'' +
                ", equiId=" + equiId +
                ", newEqui=" + newEqui +
                ", equiTypeName='" + equiTypeName + '\'' +
                ", equiSysName='" + equiSysName + '\'' +
                ", equiNo='" + equiNo + '\'' +
                '}';
    }
}
