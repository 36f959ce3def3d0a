// Stand-in for the live-class SDK's crash record (com.lanberio.bean.ErrorMsgBean), a part of the vendored SDK missing from the sources.
package com.lanberio.bean;

import java.io.Serializable;

/**
 * One crash report: app and device details, when it happened and the stack trace. Written to
 * the crash log as JSON and read back from it for upload.
 */
public class ErrorMsgBean implements Serializable {
    public String versionName;
    public String versionCode;
    public String osVersion;
    public String manufacturer;
    public String model;
    public String aid;
    public String createDate;
    public String exceptionStack;

    public ErrorMsgBean(String versionName, String versionCode, String osVersion, String manufacturer,
                        String model, String aid, String createDate, String exceptionStack) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.aid = aid;
        this.createDate = createDate;
        this.exceptionStack = exceptionStack;
    }
}
