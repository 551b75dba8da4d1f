/*
 * Pairs a title with a list of check items and a shown flag. Values come in through the only
 * constructor, which stores the given list reference as it is, so later changes to that list
 * appear here.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class TaskIntroBean implements Serializable {
    public String title;
    public List<TaskCheckItemListBean> list;

    public TaskIntroBean(String title, List<TaskCheckItemListBean> list) {
        this.title = title;
        this.list = list;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    /**
     * False until setShown is called, since boolean fields default to false; toString includes it.
     */
    public boolean isShown;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TaskCheckItemListBean> getList() {
        return list;
    }

    public void setList(List<TaskCheckItemListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "TaskIntroBean{" +
                "title='" + title + '\'' +
                ", list=" + list +
                ", isShown=" + isShown +
                '}';
    }
}
