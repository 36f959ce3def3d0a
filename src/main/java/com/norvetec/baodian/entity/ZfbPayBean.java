/*
 * Carries the order answer with getters only. Nothing in the class sets a field, so values arrive
 * by writing the public fields directly, and callers only read them.
 */
package com.norvetec.baodian.entity;

import java.util.Map;

/**
 * Answer of the order endpoints: status 200 with the order to pay, for Alipay the signed order
 * string (alipay), for WeChat Pay the prepay id and the request fields (weixinInfo).
 */
public class ZfbPayBean {
    public int status;
    public String msg;
    /**
     * Null when the answer carries no data, and getData then returns that null.
     */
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

    @Override
    public String toString() {
        return "ZfbPayBean{status=" + status + ", msg='" + msg + "', data=" + data + "}";
    }

    public static class DataBean {
        public String alipay;
        public String prepay_id;
        /**
         * The request fields as string keys and values; which keys are present is decided by the
         * answer, and nothing here checks them.
         */
        public Map<String, String> weixinInfo;

        public String getAlipay() {
            return alipay;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public Map<String, String> getWeixinInfo() {
            return weixinInfo;
        }

        @Override
        public String toString() {
            return "DataBean{alipay='" + alipay + "', prepay_id='" + prepay_id + "', weixinInfo=" + weixinInfo + "}";
        }
    }
}
