/*
 * Updates an evaluation screen from one measurement response. A non-empty data list shows the
 * first record's right-answer count, score and time used, hides the image and relabels the button.
 * A null or empty list hides the result views, shows the image and sets the start label. Each
 * terminal callback and onNext dismiss the loading indicator first.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import app.util2.TimeFormatter;

import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MeasurementObserver implements Observer<MeasurementBean> {

    public final MeasurementPresenter presenter;

    public MeasurementObserver(MeasurementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MeasurementBean measurementBean) {
        // Loading is hidden before any view changes, so a parse failure further down does not
        // leave it showing.
        MeasurementPresenter.getActivity(presenter).dismissLoading();
        // Only the first element of the list is read; any further records are ignored.
        if (measurementBean.getData() != null && measurementBean.getData().size() > 0) {
            //已测评
            MeasurementPresenter.getActivity(presenter).getMeaRight().setVisibility(View.VISIBLE);
            MeasurementPresenter.getActivity(presenter).getMeaProgress().setVisibility(View.VISIBLE);
            MeasurementPresenter.getActivity(presenter).getMeasuerTime().setVisibility(View.VISIBLE);
            MeasurementPresenter.getActivity(presenter).getMeaLastText().setVisibility(View.VISIBLE);
            MeasurementPresenter.getActivity(presenter).getMeasureImage().setVisibility(View.GONE);
            // The denominator is fixed at 20, whatever the record holds.
            MeasurementPresenter.getActivity(presenter).getMeaRight().setText("答对:" + measurementBean.getData().get(0).getRightReplyCount() + "/20");
            // getScore() must hold an integer string; a null or non-numeric score throws
            // NumberFormatException out of onNext.
            MeasurementPresenter.getActivity(presenter).getMeaProgress().setProgress(Integer.parseInt( measurementBean.getData().get(0).getScore()),1);
            String duration = measurementBean.getData().get(0).getDuration();
            String useTime = "00:00";
            // A null or empty duration keeps the 00:00 default; otherwise the text is parsed as
            // seconds, so "90" goes to TimeFormatter.formatSeconds(90). A non-numeric duration
            // throws here.
            if (duration != null && duration.length() != 0) {
                int runTime = Integer.parseInt(duration);
                useTime = TimeFormatter.formatSeconds(runTime);
            }
            MeasurementPresenter.getActivity(presenter).getMeasuerTime().setText("用时:" + useTime);
            MeasurementPresenter.getActivity(presenter).getMeasureButton().setText("再次测评");
        } else {
            //首次测评||测评数据有误
            MeasurementPresenter.getActivity(presenter).getMeaRight().setVisibility(View.GONE);
            MeasurementPresenter.getActivity(presenter).getMeaProgress().setVisibility(View.GONE);
            MeasurementPresenter.getActivity(presenter).getMeasuerTime().setVisibility(View.GONE);
            MeasurementPresenter.getActivity(presenter).getMeasureButton().setText("开始测评");
            MeasurementPresenter.getActivity(presenter).getMeasureImage().setVisibility(View.VISIBLE);
            MeasurementPresenter.getActivity(presenter).getMeaLastText().setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Loading is dismissed on error too. A null message is logged as "null".
        MeasurementPresenter.getActivity(presenter).dismissLoading();
        Log.e("TAGDADGAGAD", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
        // Also dismissed here, so a stream that completes without emitting still hides loading.
        MeasurementPresenter.getActivity(presenter).dismissLoading();
    }
}
