/*
 * Plain holder of seven strings, each null until set. Nothing checks that the fields a tag needs
 * are present, so code reading one must handle null. Writes through the public fields and through
 * the setters land in the same place.
 */
package com.fenvatec.ksbao.baselib.entity;

/**
 * A message from a web page's JavaScript bridge (KtJsUtil.toAndroidListener) or a push payload:
 * tag names the action, the other fields are its arguments (page to open, share content, QQ group
 * key, purchase versions...).
 */
public class JsBaseBean {

    public String tag;
    public String title;
    public String content;
    public String label;
    public String url;
    public String androidKey;
    public String banci;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAndroidKey() {
        return androidKey;
    }

    public void setAndroidKey(String androidKey) {
        this.androidKey = androidKey;
    }

    public String getBanci() {
        return banci;
    }

    public void setBanci(String banci) {
        this.banci = banci;
    }
}
