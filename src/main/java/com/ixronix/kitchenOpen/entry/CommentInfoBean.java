/*
 * Holds the detail of one organisation comment: its text, score, creation time, incognito setting,
 * comment and organisation ids, the organisation's overall score, and the per-item ratings in
 * userRates.
 */
package com.ixronix.kitchenOpen.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 获取评价详情
 */

public class CommentInfoBean implements Serializable {

    public String commentContent;//评论的内容
    /**
     * Both scores are doubles here, while BaseOrgBean keeps orgScore as a String and CommentBean
     * keeps commentScore as a float, so moving values between these beans needs parsing or a cast.
     */
    public double commentScore;//评论的分数
    public String createTime;//创建的时间
    public int incognito;//隐姓埋名状态
    public int orgCommentId;//机构的评论的ID
    public double orgScore;//机构的分数
    public String orgId;//机构的ID
    /**
     * userRates holds the list reference passed to the setter and is null until set, so callers
     * that iterate it must check for null first.
     */
    public List<CommentMenuBean> userRates;

    public String getCommentContent() {
        return commentContent;
    }

    public double getCommentScore() {
        return commentScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIncognito() {
        return incognito;
    }

    public int getOrgCommentId() {
        return orgCommentId;
    }

    public String getOrgId() {
        return orgId;
    }

    public double getOrgScore() {
        return orgScore;
    }

    public List<CommentMenuBean> getUserRates() {
        return userRates;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentScore(double commentScore) {
        this.commentScore = commentScore;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIncognito(int incognito) {
        this.incognito = incognito;
    }

    public void setOrgCommentId(int orgCommentId) {
        this.orgCommentId = orgCommentId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgScore(double orgScore) {
        this.orgScore = orgScore;
    }

    public void setUserRates(List<CommentMenuBean> userRates) {
        this.userRates = userRates;
    }

    @Override
    public String toString() {
        // The list prints through each CommentMenuBean's own toString, so item ids, names and
        // scores appear nested in the output.
        return "CommentInfoBean{" +
                "commentContent='" + commentContent + '\'' +
                ", commentScore=" + commentScore +
                ", createTime='" + createTime + '\'' +
                ", incognito=" + incognito +
                ", orgCommentId=" + orgCommentId +
                ", orgScore=" + orgScore +
                ", orgId='" + orgId + '\'' +
                ", userRates=" + userRates +
                '}';
    }
}
