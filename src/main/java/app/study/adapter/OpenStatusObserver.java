/*
 * Dialog contexts come from the outer listener's adapter, through separate PlanListAdapter
 * accessors for the value path and the error path. onSubscribe and onComplete do nothing, so this
 * observer keeps no Disposable.
 */
package app.study.adapter;

import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * RxJava 观察者：订阅功能开放状态查询。
 * 回调 true 表示已开放，false 或异常时弹出"暂未开放"提示框。
 */
public class OpenStatusObserver implements Observer<Boolean> {

    public final PlanItemClickListener outer;
    public final String funcName;

    public OpenStatusObserver(PlanItemClickListener outer, String funcName) {
        this.outer = outer;
        this.funcName = funcName;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean isOpen) {
        // A null value is treated like true, so only an explicit false shows the dialog.
        if (isOpen != null && !isOpen) {
            com.norvetec.baodian.mvp.ui.views.SlipDialog.getInstance().showOpenDialog(
                    PlanListAdapter.getOpenDialogContext(outer.adapter), funcName, funcName, "暂未开放 敬请期待...");
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error shows the same text as a false result, but the context comes from
        // getErrorDialogContext.
        com.norvetec.baodian.mvp.ui.views.SlipDialog.getInstance().showOpenDialog(
                PlanListAdapter.getErrorDialogContext(outer.adapter), funcName, funcName, "暂未开放 敬请期待...");
    }

    @Override
    public void onComplete() {
    }

}
