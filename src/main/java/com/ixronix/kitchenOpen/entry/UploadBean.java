/*
 * Holds a file size and a URL as two Strings, with getters, setters and a toString that quotes
 * both. fileSize is text, so any numeric use needs parsing by the caller.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class UploadBean implements Serializable {

    public String fileSize;
    public String url;

    public String getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UploadBean{" +
                "fileSize='" + fileSize + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
