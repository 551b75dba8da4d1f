/*
 * Bundles canteen, task, organisation and schedule parameters into one Serializable bean with
 * plain getters and setters. No field is derived from another, so a caller must set each value it
 * later reads.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

/**
 * 其他多个地方用到的对象参数
 */

public class OtherParam implements Serializable {

    /**
     * Kept separately from orgId below, each with its own getter and setter, and neither is filled
     * in from the other.
     */
    private String restaurantOrgId; // 食堂ID
    private String taskId; // 任务ID
    /**
     * Defaults to 0 when never set, so a stored 0 cannot be told apart from an unset value; the
     * same holds for taskType.
     */
    private int taskState; // 任务状态
    private int taskType; // 任务类型
    /**
     * A String here, unlike the int dayOfWeek in FoodBean, and timeSlot below differs from
     * FoodBean in the same way.
     */
    private String dayOfWeek; // 星期
    private String timeSlot; // 时间段
    private String orgId; // 机构Id

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRestaurantOrgId(String restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public String toString() {
        return "OtherParam{" +
                "restaurantOrgId='" + restaurantOrgId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskState=" + taskState +
                ", taskType=" + taskType +
                ", dayOfWeek='" + dayOfWeek + '\'' +
                ", timeSlot='" + timeSlot + '\'' +
                ", orgId='" + orgId + '\'' +
                '}';
    }
}
