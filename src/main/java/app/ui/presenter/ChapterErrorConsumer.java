/*
 * Error handler for a DrowUpPlanPresenter stream. It hides loading and shows a CustomAlertDialog
 * with a fixed title and a fixed prefix followed by the throwable's message. The confirm button
 * uses FinishActivityListener, which finishes the presenter's activity.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

public class ChapterErrorConsumer implements Consumer<Throwable> {

    public final DrowUpPlanPresenter owner;

    public ChapterErrorConsumer(DrowUpPlanPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DrowUpPlanPresenter.getActivity(owner).hideLoading();
        new CustomAlertDialog(DrowUpPlanPresenter.getActivity(owner)).create()
                .setTitle("提示")
                .setMessage("获取学习计划出错" + throwable.getMessage())
                .setPositiveButton("确定", new FinishActivityListener(this)).show();
    }
}
