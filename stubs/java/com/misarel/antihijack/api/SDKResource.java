// Stand-in for the anti-hijack SDK's texts (com.misarel.antihijack.api): the warning shown when another
// window takes the app's place.
package com.misarel.antihijack.api;

public class SDKResource {

    public static String risk_warning_msg = "当前应用已进入后台运行，请注意账号安全";
}
