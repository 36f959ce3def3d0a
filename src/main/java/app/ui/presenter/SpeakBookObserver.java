/*
 * Fills the presenter's book list from one fetch result. Loading is dismissed first and the list
 * is cleared; a non-empty result is then copied in and the adapter notified. A null or empty
 * result shows a prompt whose button gets ExitClickListener, and an error shows one whose button
 * gets QuitClickListener.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.NewSpeakBookBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpeakBookObserver implements Observer<List<NewSpeakBookBean>> {
    public final SpeakPointBookMenuPresenter presenter;

    public SpeakBookObserver(SpeakPointBookMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<NewSpeakBookBean> value) {
        SpeakPointBookMenuPresenter.getActivity(presenter).dismissLoading();
        // Clearing happens before the emptiness check, so an empty result still removes the old
        // rows from the list.
        SpeakPointBookMenuPresenter.getBookList(presenter).clear();
        if (value != null && value.size() > 0) {
            SpeakPointBookMenuPresenter.getBookList(presenter).addAll(value);
            SpeakPointBookMenuPresenter.getAdapter(presenter).notifyDataSetChanged();
        } else {
            new CustomAlertDialog(SpeakPointBookMenuPresenter.getActivity(presenter)).create()
                    .setTitle("提示")
                    .setMessage("获取视频列表为空")
                    .setPositiveButton("确定", new ExitClickListener(this))
                    .show();
        }
    }

    @Override
    public void onError(Throwable e) {
        SpeakPointBookMenuPresenter.getActivity(presenter).dismissLoading();
        new CustomAlertDialog(SpeakPointBookMenuPresenter.getActivity(presenter)).create()
                .setTitle("提示")
                .setMessage("获取视频列表出错" + e.getMessage())
                .setPositiveButton("确定", new QuitClickListener(this))
                .show();
    }

    @Override
    public void onComplete() {

    }
}
