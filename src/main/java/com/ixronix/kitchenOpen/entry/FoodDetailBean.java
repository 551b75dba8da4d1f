/*
 * Groups the FoodBean entries for one organisation name, day of week and time slot into a single
 * Serializable bean. Here the day and slot are Strings, while each contained FoodBean holds its
 * own as ints.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

public class FoodDetailBean implements Serializable {

    private String orgName;
    private String dayOfWeek;
    private String timeSlot;
    /**
     * Returned and stored by reference, so changes made through getList affect this bean. It stays
     * null until setList is called.
     */
    private List<FoodBean> list;

    public String getOrgName() {
        return orgName;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public List<FoodBean> getList() {
        return list;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setList(List<FoodBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "FoodDetailBean{" +
                "orgName='" + orgName + '\'' +
                ", dayOfWeek='" + dayOfWeek + '\'' +
                ", timeSlot='" + timeSlot + '\'' +
                ", list=" + list +
                '}';
    }
}
