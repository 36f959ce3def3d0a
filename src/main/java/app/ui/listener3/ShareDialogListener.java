/*
 * Handles a click in a share dialog on Chaper_Exercise_level_Four. It closes the dialog, builds a
 * web-link share with a fixed title, thumbnail and description, and opens the Umeng share board.
 * Results go to a ShareResultListener, which reads the activity and position back from this object
 * to report or update the item at that position.
 */
package app.ui.listener3;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

public class ShareDialogListener implements View.OnClickListener{

    public final Chaper_Exercise_level_Four activity;
    public final AlertDialog dialog;
    /**
     * Index into the activity's item list. ShareResultListener uses it to pick which item's IDs
     * are sent or whose sharing type is changed.
     */
    public final int position;

    public ShareDialogListener(Chaper_Exercise_level_Four activity, AlertDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The dialog is dismissed first, so it is already gone when the share board appears.
        dialog.dismiss();
        //创建分享图片对象
        UMImage umImage = new UMImage(((DbaseActivity) activity).activity, "https://static.example/images/collect/888/about.png");
        //创建分享连接对象
        UMWeb umWeb = new UMWeb("https://portal.example");
        //连接标题
        umWeb.setTitle("【学海在线】一站式执业职称考试平台！");
        //连接缩略图
        umWeb.setThumb(new UMImage(((DbaseActivity) activity).activity,"https://static.example/images/collect/888/about.png"));
        //连接描述
        umWeb.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");

        //分享回调
        UMShareListener umShareListener = new ShareResultListener(this);
        // The activity is cast to DbaseActivity and its activity field is used as the context. The
        // cast only succeeds if Chaper_Exercise_level_Four is a DbaseActivity at runtime.
        ShareAction shareAction = new ShareAction(((DbaseActivity) activity).activity);
            // The board offers four targets. The UMWeb object carries the link and texts, and
            // every outcome is delivered to umShareListener.
            shareAction.withText("hello")
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }
}
