/*
 * Links a chapter title to its KnowledgeVideoData list, the middle level between BookData and
 * single videos; the list is stored by reference and is null until set.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * One chapter of a book: its name and its videos.
 */
public class ChapterVideoData {

    public String chapterMenu;
    public ArrayList<KnowledgeVideoData> videoResult;

    public String getChapterMenu() {
        return chapterMenu;
    }

    public void setChapterMenu(String chapterMenu) {
        this.chapterMenu = chapterMenu;
    }

    public ArrayList<KnowledgeVideoData> getVideoResult() {
        return videoResult;
    }

    public void setVideoResult(ArrayList<KnowledgeVideoData> videoResult) {
        this.videoResult = videoResult;
    }
}
