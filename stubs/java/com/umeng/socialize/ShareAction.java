// Stands in for Umeng Share's com.umeng.socialize.ShareAction (com.umeng.umsdk:share-core): open() shows
// the share board (a popup window at the screen's bottom with the listed platforms and 取消), as the SDK
// does. No platform app is installed in the host: a platform tapped reports an error; 取消 (or back) a cancel.
package com.umeng.socialize;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case QQ: return "QQ";
            case QZONE: return "QQ空间";
            case WEIXIN: return "微信";
            default: return "微信朋友圈";
        }
    }

    private TextView item(String label) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Shows the share board; the listener hears an error for a platform tapped, else a cancel once it closes. */
    public void open() {
        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        LinearLayout platforms = new LinearLayout(activity);
        board.addView(platforms);
        PopupWindow popup = new PopupWindow(board, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        boolean[] answered = {false};
        for (SHARE_MEDIA media : displayList) {
            TextView platform = item(label(media));
            // onStart and onResult are never called here; the SDK calls onStart before a share
            // begins, then onResult once it succeeds.
            platform.setOnClickListener(v -> {
                answered[0] = true;
                popup.dismiss();
                if (callback != null) {
                    callback.onError(media, new Throwable("没有安装应用"));
                }
            });
            platforms.addView(platform);
        }
        TextView cancel = item("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> popup.dismiss());
        board.addView(cancel);
        popup.setOnDismissListener(() -> {
            if (!answered[0] && callback != null) {
                callback.onCancel(displayList.length > 0 ? displayList[0] : null);
            }
        });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
