/*
 * Click handler that closes its dialog and opens a share panel for a fixed web page with title,
 * thumbnail and description.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 点击后分享网页
 */
public class ShareClickListener3 implements View.OnClickListener {
    public final ChapterListPresenter2 presenter;
    public final AlertDialog dialog;
    public final int index;

    public ShareClickListener3(ChapterListPresenter2 presenter, AlertDialog dialog, int index) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.index = index;
    }

    /**
     * Dismisses the dialog first, then builds the web card and opens a share panel limited to the
     * four targets in setDisplayList. ShareCallbackListener2, holding this listener, receives the
     * share result.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UMImage image = new UMImage(presenter.getActivity(), "https://static.example/images/collect/888/about.png");
        UMWeb web = new UMWeb("https://home.example");
        web.setTitle("【知行学堂】一站式执业职称考试平台！");//标题
        web.setThumb(new UMImage(presenter.getActivity(), "https://static.example/images/collect/888/about.png"));  //缩略图
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述
        ShareCallbackListener2 shareCallbackListener = new ShareCallbackListener2(this);
        new ShareAction(presenter.getActivity()).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareCallbackListener)
                .open();
    }
}
