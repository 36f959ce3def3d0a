/*
 * Read-only envelope with getters only, whose data is a list of ServiceListDataBean.
 */
package com.norvetec.baodian.entity;

import java.util.ArrayList;

/**
 * Answer of the service centre's hot-question list (/api/hotspotissue/list): status, message and
 * the questions.
 */
public class ServiceCenterNetBean {

    public int status;
    public String msg;
    /**
     * Has no initial value, so it stays null until filled. The getter returns the list itself.
     */
    public ArrayList<ServiceListDataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ServiceListDataBean> getData() {
        return data;
    }
}
