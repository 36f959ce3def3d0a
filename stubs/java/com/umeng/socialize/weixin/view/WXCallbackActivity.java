// Stands in for Umeng Share's com.umeng.socialize.weixin.view.WXCallbackActivity (com.umeng.umsdk:share-wx), plain: the activity WeChat calls back into.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {
    // Plain: no Umeng share handler stands behind it to take the response.
    public void onResp(BaseResp resp) {
    }
}
