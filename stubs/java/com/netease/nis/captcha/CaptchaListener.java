// Stand-in for the NetEase Yidun captcha SDK's CaptchaListener (com.netease.nis.captcha), which is not on Maven Central.
package com.netease.nis.captcha;

/**
 * Told about a captcha run. onValidate's validate token is empty when verification failed.
 */
public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(String msg);

    void onCancel();
}
