/*
 * Shows a "not yet open" slip dialog for a course title when the received flag is false. A null or
 * true flag does nothing, so only an explicit false reaches SlipDialog. The dialog gets the title
 * twice and the activity of the CoursePayPresenter that owns the CourseItemClickListener.
 */
package app.ui.presenter;

import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.functions.Consumer;

public class OpenDialogConsumer implements Consumer<Boolean> {
    public final CourseItemClickListener host;

    public final String title;

    public OpenDialogConsumer(CourseItemClickListener courseItemClickListener, String courseTitle) {
        host = courseItemClickListener;
        title = courseTitle;
        // 保存外部类引用
    }

    @Override
    public void accept(Boolean openFlag) throws Exception {
        if (openFlag == null || openFlag) {
            // 已开放不进行操作
        } else {
            SlipDialog slipDialog = SlipDialog.getInstance();
            slipDialog.showOpenDialog(CoursePayPresenter.getActivity(host.owner), title, title, "暂未开放 敬请期待...");
        }
    }
}
