/*
 * Each getter returns its public field unchanged; the template is reached through
 * getData().getHtml(), and nothing here checks that data is present.
 */
package com.norvetec.baodian.entity;

/**
 * Answer of /api/newauth/html: the agreement of a class as an HTML template, which the app fills
 * with the user's and subject's details before showing it.
 */
public class AgreementInfoBean {
    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String html;

        public String getHtml() {
            return html;
        }
    }
}
