/*
 * Receives course detail data as a map. A non-empty "ListData" list is passed, with the stored
 * type, to a new PurchaseListHelper bound to the course activity. Errors are shown as a toast, and
 * completion calls the activity's getTitleRight.
 */
package app.ui.presenter;

import app.util2.PurchaseListHelper;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class DetailInfoObserver implements Observer<Map<String, Object>> {
    public final CourseDetailsPresenter presenter;
    public final int type;

    public DetailInfoObserver(CourseDetailsPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map<String, Object> map) {
        if (map.get("ListData") != null) {
            List listData = (List) map.get("ListData");
            // A null or empty list is skipped, so no version selection runs for it.
            if (listData != null && listData.size() > 0) {
                PurchaseListHelper purchaseListHelper = new PurchaseListHelper(presenter.courseActivity);
                purchaseListHelper.selectMatchingVersion(listData, type);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("获取详情信息出错"+e.toString());
    }

    /**
     * Under the RxJava contract this does not run after onError, so getTitleRight is called only
     * when the stream ends normally.
     */
    @Override
    public void onComplete() {
        presenter.courseActivity.getTitleRight();

    }
}
