/*
 * Reports the result of a remove request through MistakeListLoader's activity. Status 200 logs the
 * bean and shows a fixed success toast, and any other status shows the server's msg as a toast. A
 * null bean is ignored, and errors are only written to the log, never shown.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 处理移除操作的结果
 */
public class RemoveResultObserver implements Observer<NetBackBean> {

    public final MistakeListLoader owner;

    public RemoveResultObserver(MistakeListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(NetBackBean netBackBean) {
        if (netBackBean != null) {
            if (netBackBean.getStatus() == 200) {
                Log.e("TAJADGFJKLSFSJKLFS", netBackBean.toString());
                Toast.makeText(MistakeListLoader.getActivity(owner), "移除成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MistakeListLoader.getActivity(owner), netBackBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // non-null string along with the stack trace.
        Log.e("AISGKLFGSLKJSFS", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {

    }
}
