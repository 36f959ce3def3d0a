/*
 * Nests the catalogue answer in two levels, data and then chapterMenu, each reached through its
 * getter and settable through its setter.
 */
package com.norvetec.baodian.entity;

/**
 * The video catalogue of a speaking-point book, read for its chapter menu.
 */
public class VideoSpeekCMenuBean {

    /**
     * Null until it is set, so a caller must check it before reading chapterMenu through it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public ChapterMenuBeanData chapterMenu;

        public ChapterMenuBeanData getChapterMenu() {
            return chapterMenu;
        }

        public void setChapterMenu(ChapterMenuBeanData chapterMenu) {
            this.chapterMenu = chapterMenu;
        }
    }

    /**
     * The chapter menu as handed on by the presenter; no caller reads into it yet, so it holds
     * no fields.
     */
    public static class ChapterMenuBeanData {
    }
}
