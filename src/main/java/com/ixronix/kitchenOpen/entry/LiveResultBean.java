package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * The live-video check: code 10 means data is the stream URL, any other code that data is the
 * message to show.
 */
public class LiveResultBean implements Serializable {
    public int code;
    public String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
