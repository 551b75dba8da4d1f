/*
 * Keeps only total, pages and list from the reply; pageNum and pageSize have no field, and the
 * fields are private with getters only.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply: {"pageNum","pageSize","total","pages","list"}.
 */
public class PagerBean<T> implements Serializable {
    private int total;
    private int pages;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getList() {
        return list;
    }
}
