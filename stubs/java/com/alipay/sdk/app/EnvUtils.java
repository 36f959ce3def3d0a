// Stand-in for the Alipay SDK's EnvUtils (com.alipay.sdk.app), which is not on Maven Central.
package com.alipay.sdk.app;

/**
 * Chooses the Alipay environment payments go to. PayTask here reaches no environment at all, so
 * the choice changes nothing.
 */
public class EnvUtils {

    public static void setEnv(EnvEnum env) {
    }

    public enum EnvEnum {
        ONLINE,
        SANDBOX
    }
}
