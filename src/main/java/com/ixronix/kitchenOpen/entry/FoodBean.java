/*
 * Holds one food entry as a Serializable bean with a getter and setter per field.
 * FoodMessageAdapter reads its name, tips and picture to fill a list row, and FoodDetailBean
 * groups several of these entries in its list.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class FoodBean implements Serializable {

    private String createTime;
    /**
     * Stored as an int, whereas FoodDetailBean and OtherParam keep dayOfWeek as a String, so
     * matching values across these types needs a conversion.
     */
    private int dayOfWeek;
    private int delFlag;
    private String foodId;
    /**
     * Shown in the tv_name view of each adapter row, while foodTips fills the food_info view.
     */
    private String foodName;
    /**
     * Passed unchanged by FoodMessageAdapter to GlideImageLoader.loadCroppedImage as the source
     * for the iv_image view.
     */
    private String foodPic;
    private String foodTips;
    private String foodTypeId;
    private String orgId;
    private String recipeId;
    /**
     * An int here but a String in FoodDetailBean and OtherParam, the same split as dayOfWeek, so
     * values need converting before they are compared.
     */
    private int timeSlot;
    private String updateTime;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getFoodId() {
        return foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getFoodPic() {
        return foodPic;
    }

    public String getFoodTips() {
        return foodTips;
    }

    public String getFoodTypeId() {
        return foodTypeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public int getTimeSlot() {
        return timeSlot;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setFoodPic(String foodPic) {
        this.foodPic = foodPic;
    }

    public void setFoodTips(String foodTips) {
        this.foodTips = foodTips;
    }

    public void setFoodTypeId(String foodTypeId) {
        this.foodTypeId = foodTypeId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public void setTimeSlot(int timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Builds a one-line debug string. FoodDetailBean.toString concatenates its list, and standard
     * List implementations print each element through this method.
     */
    @Override
    public String toString() {
        return "FoodBean{" +
                "createTime='" + createTime + '\'' +
                ", dayOfWeek=" + dayOfWeek +
                ", delFlag=" + delFlag +
                ", foodId='" + foodId + '\'' +
                ", foodName='" + foodName + '\'' +
                ", foodPic='" + foodPic + '\'' +
                ", foodTips='" + foodTips + '\'' +
                ", foodTypeId='" + foodTypeId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", recipeId=" + recipeId +
                ", timeSlot=" + timeSlot +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
