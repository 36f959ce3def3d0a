/*
 * Observer that, on a successful plan request, opens StudyPlanActivity with the presenter's book
 * ID and name and finishes the current activity. On error it dismisses the loading view and shows
 * a failure toast.
 */
package app.ui.presenter;

import android.content.Intent;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class StudyPlanJumpObserver implements Observer<Map> {

    public final StudyPlanTimePresenter owner;

    public StudyPlanJumpObserver(StudyPlanTimePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map baseBean) {
        // The emitted map is not read, so any value triggers the jump.
        Intent intent = new Intent(StudyPlanTimePresenter.getActivity(owner), StudyPlanActivity.class);
        intent.putExtra("bookID", StudyPlanTimePresenter.getBookId(owner));
        intent.putExtra("bookName", StudyPlanTimePresenter.getBookName(owner));
        StudyPlanTimePresenter.getActivity(owner).startActivity(intent);
        // Finishing after startActivity removes this page, so going back from the plan does not
        // return here.
        StudyPlanTimePresenter.getActivity(owner).finish();
    }

    @Override
    public void onError(Throwable e) {
        StudyPlanTimePresenter.getActivity(owner).dismissLoading();
        StudyPlanTimePresenter.getActivity(owner).showToast("生成计划失败，请稍后再试");
    }

    @Override
    public void onComplete() {
        // The loading view is dismissed on completion or on error.
        StudyPlanTimePresenter.getActivity(owner).dismissLoading();
    }
}
