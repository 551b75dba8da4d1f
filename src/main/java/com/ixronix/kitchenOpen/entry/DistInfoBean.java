/*
 * Serializable, so an entry can travel in an Intent or Bundle extra; both fields are public
 * strings and either may be null.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * One dictionary entry: its id and the text shown.
 */
public class DistInfoBean implements Serializable {
    public String dictId;
    public String value;

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
