/*
 * For each tick, shows the remaining count minus one while more than one remains, and at one or
 * less stops all playback in the adapter. The value is passed on unchanged either way.
 */
package app.exam.timer;

import android.widget.TextView;

import com.norvetec.defend.adapter.MoNiAnswerAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 倒数时间的函数
 */
public class CountdownTextFunction implements Function<Long,ObservableSource<Long>> {

    public final MoNiAnswerAdapter adapter;
    public final TextView countdownView;

    public CountdownTextFunction(MoNiAnswerAdapter adapter,TextView textView) {
        this.adapter = adapter;
        this.countdownView = textView;
    }

    @Override
    public ObservableSource<Long> apply(Long aLong) throws Exception {

        if (aLong > 1){
            // Example: a value of 5 shows "4".
            countdownView.setText(aLong -1 + "");
        }else{
            adapter.stopAllPlaying();
        }
        return Observable.just(aLong);
    }
}
