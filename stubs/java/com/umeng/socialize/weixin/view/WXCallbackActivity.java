// Stands in for Umeng Share's com.umeng.socialize.weixin.view.WXCallbackActivity (com.umeng.umsdk:share-wx), plain: the activity WeChat calls back into.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
