/*
 * Holds one version record, with a download URL, a version string and update text, as public
 * fields with direct getters and setters. delFlag here is a String, as in VrListBean, whereas
 * TypeListBean, UserInfo and ViolationBean declare it as an int. The inner UrlBean repeats
 * UploadBean's two fields but is not static, so each instance belongs to a VersionBean.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public String apkUrl;
    public int id;
    /**
     * isForce is a plain int, and nothing here restricts it to particular values.
     */
    public int isForce;
    public String updateContent;
    /**
     * versionNumber is text, so comparing two versions as Strings orders them lexicographically:
     * "1.10" sorts before "1.9".
     */
    public String versionNumber;
    public String createTime;
    public String delFlag;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public String toString() {
        // apkUrl is printed without quotes while the other String fields are quoted. A null apkUrl
        // shows as apkUrl=null, but a null updateContent shows as updateContent='null'.
        return "VersionBean{" +
                "apkUrl=" + apkUrl +
                ", id=" + id +
                ", isForce=" + isForce +
                ", updateContent='" + updateContent + '\'' +
                ", versionNumber='" + versionNumber + '\'' +
                ", createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                '}';
    }

    /**
     * As a non-static inner class it must be created through an existing instance, as
     * versionBean.new UrlBean(). It keeps a hidden reference to that VersionBean, which is also
     * written out when a UrlBean is serialized.
     */
    public  class UrlBean implements Serializable {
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
            return "UrlBean{" +
                    "fileSize='" + fileSize + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

}
