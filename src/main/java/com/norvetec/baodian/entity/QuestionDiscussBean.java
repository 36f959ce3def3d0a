/*
 * Tracks the discussion header of a question: the comment count, its title text, and whether more
 * pages of 20 comments remain to load.
 */
package com.norvetec.baodian.entity;

public class QuestionDiscussBean {

    public boolean hasMore;
    public String talkTitle;
    public boolean notLoading;
    public int visible;
    public int talkPage;
    public int talkNum;

    public boolean isHasMore() {
        return hasMore;
    }

    public String getTalkTitle() {
        return talkTitle;
    }

    public boolean isNotLoading() {
        return notLoading;
    }

    public int getVisible() {
        return visible;
    }

    public int getTalkPage() {
        return talkPage;
    }

    public int getTalkNum() {
        return talkNum;
    }

    public void setNotLoading(boolean notLoading) {
        this.notLoading = notLoading;
    }

    public void setTalkNum(int talkNum) {
        this.talkNum = talkNum;
        talkTitle = "讨论（" + talkNum + "条）";
    }

    /**
     * Reads talkNum, so setTalkNum must be called first. Example: 45 comments give 2 full pages
     * plus 5 left over, so 3 pages. talkPage 2 sets hasMore, talkPage 3 clears it, and talkNum 0
     * always clears it.
     */
    public void setTalkPage(int talkPage) {
        this.talkPage = talkPage;
        // 每页 20 条，计算总页数
        int canpage = talkNum / 20;
        int canpageid = talkNum % 20;
        if (canpageid > 0) canpage++;
        if (canpage > talkPage && talkNum > 0) hasMore = true;
        else hasMore = false;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * Never lowers the count below 0. At 0, only the title is rebuilt.
     */
    public void setDeleteTalkNum() {
        if (talkNum > 0) {
            talkNum--;
            setTalkNum(talkNum);
        }
        talkTitle = "讨论（" + talkNum + "条）";
    }
}
