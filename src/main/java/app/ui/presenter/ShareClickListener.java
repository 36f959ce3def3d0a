/*
 * Click handler for the share dialog: it closes the dialog and clears the page router's requesting
 * flag. It then opens the social share panel with a titled web link and thumbnail for four
 * platforms, reporting back through a ShareCallbackListener built from this listener.
 */
package app.ui.presenter;

import android.content.Context;
import android.view.View;

import app.util2.PageRouter;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

public class ShareClickListener implements View.OnClickListener {

    public final ShareDialogPresenter presenter;
    public final Map shareParams;

    public ShareClickListener(ShareDialogPresenter presenter, Map shareParams) {
        this.presenter = presenter;
        this.shareParams = shareParams;
    }

    @Override
    public void onClick(View view) {
        ShareDialogPresenter.getShareDialog(presenter).dismiss();
        PageRouter.getInstance((Context) ShareDialogPresenter.getActivity(presenter)).setRequesting(false);

        UMImage image = new UMImage(ShareDialogPresenter.getActivity(presenter), "https://static.example/images/collect/888/about.png");
        //缩略图
        UMImage thumb = new UMImage(ShareDialogPresenter.getActivity(presenter), "https://static.example/images/collect/888/about.png");
        UMWeb umWeb = new UMWeb("https://home.example");
        umWeb.setTitle("【知行学堂】一站式执业职称考试平台！");//标题
        umWeb.setThumb(thumb);  //缩略图
        umWeb.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述
        // The callback receives this listener, so it can reach the presenter through the public
        // field.
        ShareCallbackListener umShareListener = new ShareCallbackListener(this);
        // The panel lists QQ, WeChat, QZone and WeChat Moments; the chosen platform receives the
        // web link with its title, thumbnail and description.
        new ShareAction(ShareDialogPresenter.getActivity(presenter))
                .withText("hello")
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

}
