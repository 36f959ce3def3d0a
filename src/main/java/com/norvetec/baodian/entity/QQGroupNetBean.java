/*
 * Read-only: getters only, with one DataBean per group.
 */
package com.norvetec.baodian.entity;

import java.util.List;

/**
 * Answer of /api/groups/getSubjectGroups for a subject and version: status 200 with the subject's
 * QQ groups, each with the version it serves (vn) and the key that opens it in QQ (androidKey).
 */
public class QQGroupNetBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so an unset vn reads 0 and cannot be told apart from a real version 0.
         */
        public int vn;
        /**
         * Kept as opaque text and returned unchanged.
         */
        public String androidKey;

        public int getVn() {
            return vn;
        }

        public String getAndroidKey() {
            return androidKey;
        }
    }
}
