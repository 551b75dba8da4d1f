/*
 * Groups two lists of CircleBean, under listMall and listDistrict; the setters keep the caller's
 * list reference rather than a copy.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class CircleListBean implements Serializable{
    public List<CircleBean> listMall;
    public List<CircleBean> listDistrict;

    public List<CircleBean> getListDistrict() {
        return listDistrict;
    }

    public List<CircleBean> getListMall() {
        return listMall;
    }

    public void setListDistrict(List<CircleBean> listDistrict) {
        this.listDistrict = listDistrict;
    }

    public void setListMall(List<CircleBean> listMall) {
        this.listMall = listMall;
    }

    @Override
    public String toString() {
        // Each list prints through CircleBean.toString, so the output looks like listMall=[A, B]
        // with district names only, or null for an unset list.
        return "CircleListBean{" +
                "listMall=" + listMall +
                ", listDistrict=" + listDistrict +
                '}';
    }
}
