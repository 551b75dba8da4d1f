/*
 * Holds one rating item: its id, its name, the maximum score and the score given.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;

public class CommentMenuBean implements Serializable {

    public String evalItemId;//评价的ID
    public String evalItemName;//评价的名字
    public int maxScore;//最大的分数
    /**
     * Nothing ties itemScore to maxScore. A ratio such as 3.5 / 5 = 0.7 has to be computed by the
     * caller, and a maxScore of 0 would give Infinity or NaN.
     */
    public float itemScore;//评价的项目的分数

    public String getEvalItemId() {
        return evalItemId;
    }

    public String getEvalItemName() {
        return evalItemName;
    }

    public int getMaxScore() {
        return maxScore;
    }

    /**
     * The accessor pair is named score while the field is itemScore, so bean-style property access
     * sees score and direct field access sees itemScore.
     */
    public float getScore() {
        return itemScore;
    }

    public void setEvalItemId(String evalItemId) {
        this.evalItemId = evalItemId;
    }

    public void setEvalItemName(String evalItemName) {
        this.evalItemName = evalItemName;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setScore(float score) {
        this.itemScore = score;
    }

    @Override
    public String toString() {
        return "CommentMenuBean{" +
                "evalItemId=" + evalItemId +
                ", evalItemName='" + evalItemName + '\'' +
                ", maxScore=" + maxScore +
                ", score=" + itemScore +
                '}';
    }
}
