// Stands in for the Qiyu SDK's com.qiyukf.unicorn.api.YSFUserInfo (com.qiyukf.unicorn:unicorn).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** The user's details as a JSON array of key/value items. */
    public String data;
}
