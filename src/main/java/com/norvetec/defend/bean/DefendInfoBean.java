/*
 * Read-only for callers: it has only getters, and a parser fills the public fields directly.
 */
package com.norvetec.defend.bean;

import java.util.List;

/**
 * The price list's answer as the defend screen reads it (DefendUrlMapper): per version its number
 * (AppVer) and the subject's English name, from which the defend page's address is made.
 */
public class DefendInfoBean {
    /**
     * The status is passed on as given; nothing here checks it before data is read.
     */
    public int status;
    public List<DefendInfo> data;

    public int getStatus() {
        return status;
    }

    public List<DefendInfo> getData() {
        return data;
    }

    public static class DefendInfo {
        /**
         * The capitalised names are kept as they are, because a parser that maps keys by field
         * name depends on them.
         */
        public int AppVer;
        public String AppEName;

        public int getAppVer() {
            return AppVer;
        }

        public String getAppEName() {
            return AppEName;
        }
    }
}
