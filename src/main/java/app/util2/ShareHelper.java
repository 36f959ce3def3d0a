/*
 * Wraps the Umeng share SDK for one activity. Each call builds a fresh UMWeb and ShareAction, so
 * nothing but the activity is kept between shares.
 */
package app.util2;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares the app's home page (title, description, thumbnail) through the share board, to QQ,
 * WeChat, QZone and WeChat moments.
 */
public class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the share board; the listener hears how the share ended.
     */
    public void showShareDialog(UMShareListener listener) {
        UMWeb web = new UMWeb("https://home.example");
        web.setTitle("【知行学堂】一站式执业职称考试平台！");
        web.setThumb(new UMImage(activity, "https://static.example/images/collect/888/about.png"));
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");
        // setDisplayList fixes which platforms appear on the board, in this order. open shows the
        // board instead of sharing straight away.
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener)
                .open();
    }

    /**
     * Opens the share board without following the result.
     */
    public void shareWebPage() {
        // A null callback is passed to setCallback, so the outcome reaches no listener.
        showShareDialog(null);
    }
}
