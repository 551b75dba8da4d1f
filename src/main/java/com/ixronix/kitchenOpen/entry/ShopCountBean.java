/*
 * Serializable pair of counters, NotAtlineNumber and AtlineNumber, each an int that reads 0 until
 * set.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class ShopCountBean implements Serializable {
   public int NotAtlineNumber;
   public int AtlineNumber;

    public int getNotAtlineNumber() {
        return NotAtlineNumber;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment still reaches the field.
     */
    public void setNotAtlineNumber(int notAtlineNumber) {
        NotAtlineNumber = notAtlineNumber;
    }

    public int getAtlineNumber() {
        return AtlineNumber;
    }

    public void setAtlineNumber(int atlineNumber) {
        AtlineNumber = atlineNumber;
    }

    @Override
    public String toString() {
        return "ShopCountBean{" +
                "NotAtlineNumber=" + NotAtlineNumber +
                ", AtlineNumber=" + AtlineNumber +
                '}';
    }
}
