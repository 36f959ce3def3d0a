/*
 * Carries one discussion entry for display. It holds the author and reply author names, ids and
 * head ids, the content and reply content, the creation time, a count and a flag named zan, and
 * visibility values for the line and the hf layout. Every field is stored as given except
 * isShowContent, which setContent derives from the content text. The bean does no validation.
 */
package com.norvetec.baodian.entity;

public class QuestionDiscussInfoBean {
    public int lineVisibility;
    public String typeName;
    /**
     * Kept separately from isZan. setZan does not change this count, so callers update both.
     */
    public int zanCount;
    public String content;//具体内容
    public String createTime;
    public int discussionID;
    public boolean isZan;
    public String nickName;
    /**
     * Stored as given. The bean does not tie it to whether hfContent or hfNickName are set.
     */
    public int hfLayoutVisibility;
    public String hfContent;
    public String hfNickName;
    public int userHeadID;
    public int replyUserHeadID;
    public int userID;
    public int replyUserID;
    /**
     * setContent derives this value and setShowContent overwrites it, so whichever runs last
     * decides it.
     */
    public boolean isShowContent;

    public int getLineVisibility() {
        return lineVisibility;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getZanCount() {
        return zanCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDiscussionID() {
        return discussionID;
    }

    public boolean isZan() {
        return isZan;
    }

    public String getNickName() {
        return nickName;
    }

    public int getHfLayoutVisibility() {
        return hfLayoutVisibility;
    }

    public String getHfContent() {
        return hfContent;
    }

    public String getHfNickName() {
        return hfNickName;
    }

    public int getUserHeadID() {
        return userHeadID;
    }

    public int getReplyUserHeadID() {
        return replyUserHeadID;
    }

    public int getUserID() {
        return userID;
    }

    public int getReplyUserID() {
        return replyUserID;
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public void setLineVisibility(int lineVisibility) {
        this.lineVisibility = lineVisibility;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    /**
     * Hides the content when it contains an asterisk anywhere: "ab*c" gives isShowContent false,
     * while "abc", an empty string or null gives true. A setShowContent call made before this one
     * does not last, because this call replaces the flag.
     */
    public void setContent(String content) {
        this.content = content;
        if (content != null && content.contains("*")) {
            isShowContent = false;
        } else {
            isShowContent = true;
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscussionID(int discussionID) {
        this.discussionID = discussionID;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHfLayoutVisibility(int hfLayoutVisibility) {
        this.hfLayoutVisibility = hfLayoutVisibility;
    }

    public void setHfContent(String hfContent) {
        this.hfContent = hfContent;
    }

    public void setHfNickName(String hfNickName) {
        this.hfNickName = hfNickName;
    }

    public void setUserHeadID(int userHeadID) {
        this.userHeadID = userHeadID;
    }

    public void setReplyUserHeadID(int replyUserHeadID) {
        this.replyUserHeadID = replyUserHeadID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setReplyUserID(int replyUserID) {
        this.replyUserID = replyUserID;
    }

    /**
     * Overrides the value setContent derived without changing the content itself.
     */
    public void setShowContent(boolean showContent) {
        isShowContent = showContent;

    }


    /**
     * Lists every field except isShowContent, so logged output does not show whether the content
     * is hidden.
     */
    @Override
    public String toString() {
        return "QuestionDiscussInfoBean{" +
                "lineVisibility=" + lineVisibility +
                ", typeName='" + typeName + '\'' +
                ", zanCount=" + zanCount +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", discussionID=" + discussionID +
                ", isZan=" + isZan +
                ", nickName='" + nickName + '\'' +
                ", hfLayoutVisibility=" + hfLayoutVisibility +
                ", hfContent='" + hfContent + '\'' +
                ", hfNickName='" + hfNickName + '\'' +
                ", userHeadID=" + userHeadID +
                ", replyUserHeadID=" + replyUserHeadID +
                ", userID=" + userID +
                ", replyUserID=" + replyUserID +
                '}';
    }
}
