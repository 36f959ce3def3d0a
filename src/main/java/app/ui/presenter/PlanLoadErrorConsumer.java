/*
 * When a study-plan load fails, it dismisses the loading indicator and shows an alert whose
 * message appends the error's message. The confirm button is handled by a
 * FinishActivityClickListener2 built on this consumer.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

public class PlanLoadErrorConsumer implements Consumer<Throwable> {
   public final StudyPlanPresenter presenter;

   public PlanLoadErrorConsumer(StudyPlanPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Throwable error) throws Exception {
      StudyPlanPresenter.getActivity(presenter).dismissLoading();
      new CustomAlertDialog(StudyPlanPresenter.getActivity(presenter))
            .create()
            .setTitle("提示")
            .setMessage("获取学习计划出错" + error.getMessage())
            .setPositiveButton("确定", new FinishActivityClickListener2(this))
            .show();
   }
}
