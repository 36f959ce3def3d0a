/*
 * Closes the dialog and opens a share panel for a web page with a title, thumbnail and
 * description, offering four share targets.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareClickListener2 implements View.OnClickListener {
    public final ChapterExercisePresenter presenter;
    public final AlertDialog dialog;
    public final int position;
    public final int requestCode;

    public ShareClickListener2(ChapterExercisePresenter presenter, AlertDialog dialog, int position, int requestCode) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.position = position;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UMImage image = new UMImage(ChapterExercisePresenter.getActivity(presenter), "https://static.example/images/collect/888/about.png");
        UMWeb web = new UMWeb("https://home.example");
        web.setTitle("【星海教育】一站式执业职称考试平台！");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述
        // The result listener gets this instance, which gives it access to the presenter, position
        // and requestCode held here.
        ShareResultListener2 shareResultListener2 = new ShareResultListener2(this);

        // open() shows the panel with only the four platforms listed in setDisplayList, and the
        // outcome of the share goes to shareResultListener2.
        new ShareAction(ChapterExercisePresenter.getActivity(presenter)).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareResultListener2)
                .open();
    }
}
