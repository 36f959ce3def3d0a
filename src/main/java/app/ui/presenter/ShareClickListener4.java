/*
 * Dismisses the host dialog and opens the share panel with a web link card made of a title, a
 * description and a network thumbnail, plus the text "hello"; the targets are QQ, WeChat, QZone
 * and WeChat Moments, and share results go to a ShareListener.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Opens the share panel for a chapter list entry; index and position are stored but not read in
 * onClick.
 */
public class ShareClickListener4 implements View.OnClickListener {
    public final ChapterListPresenter2 host;
    public final AlertDialog dialog;
    public final int index;
    public final int position;

    public ShareClickListener4(ChapterListPresenter2 host, AlertDialog dialog, int index, int position) {
        this.host = host;
        this.dialog = dialog;
        this.index = index;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        UMImage image = new UMImage(ChapterListPresenter2.getActivity(host), "https://cdn.example/images/collect/888/about.png");//网络图片

        UMWeb web = new UMWeb("https://home.example");
        web.setTitle("【蓝石课堂】一站式执业职称考试平台！");//标题
        web.setThumb(new UMImage(ChapterListPresenter2.getActivity(host), "https://cdn.example/images/collect/888/about.png"));  //缩略图
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述

        ShareListener mShareListener = new ShareListener(this);

        // open shows the panel limited to the four platforms in setDisplayList; the web card is
        // the attached media, so the link that is shared is the one set on UMWeb.
        new ShareAction(ChapterListPresenter2.getActivity(host)).withText("hello")//分享内容
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(mShareListener)//回调监听器
                .open();
    }
}
