/*
 * A vlayout section adapter that lists audio answers, each showing its length and a voice icon.
 * `setPlayingPosition` marks one item as playing and clears the rest. Binding a playing item
 * starts a once-per-second RxJava countdown that drives the text and animation on the main thread.
 * The subscription is stored per position, and rebinding the item as not playing disposes it.
 * `disposeAll` cancels every running countdown, for use when the list is torn down.
 */
package com.norvetec.defend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.exam.timer.CountdownTextFunction;
import app.exam.timer.PlayAudioAnimation;
import app.exam.timer.RemainingCountdown;
import app.player.callback.ItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.defend.bean.AudioBean;
import com.norvetec.defend.holder.MoNiAnswerListHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MoNiAnswerAdapter extends DelegateAdapter.Adapter<MoNiAnswerListHolder> {
    public List<AudioBean> audioList;
    public LayoutHelper layoutHelper;
    public ItemClickListener callback;
    public Context context;
    /**
     * Maps each adapter position to its countdown, so that restarting or stopping one position
     * cancels only that position's timer.
     */
    public Map<Integer, Disposable> disposables;

    public MoNiAnswerAdapter(LayoutHelper layoutHelper, List<AudioBean> audioList, Context context) {
        this.layoutHelper = layoutHelper;
        this.audioList = audioList;
        this.context = context;
        disposables = new HashMap<>();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    // 提供便捷的方式清空音频列表
    public void clearAudioList() {
        if (audioList != null) {
            audioList.clear();
        }
        notifyDataSetChanged(); // 通知数据变化
    }

    public ItemClickListener getCallback() {
        return callback;
    }

    /**
     * Disposes every stored countdown and empties the map.
     */
    public void disposeAll() {
        for (Disposable disposable : disposables.values()) {
            if (disposable != null)
                disposable.dispose();
        }
        disposables.clear();
    }

    /**
     * 重置所有语音播放状态
     */
    public void stopAllPlaying() {
        if (audioList != null) {
            for (int j = 0; j < audioList.size(); j++) {
                audioList.get(j).setPlay(false); // 重置所有项的播放状态
            }
        }
        notifyDataSetChanged(); // 通知数据变化
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list and `addAudio` or
        // `setAudioList` has not been called since.
        return audioList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoNiAnswerListHolder holder, int position) {
        AudioBean audioBean = audioList.get(position);
        if (audioBean.isPlay()) {
            // The length text is parsed as whole seconds, and non-numeric text throws
            // NumberFormatException. Because `notifyDataSetChanged` rebinds every row, each data
            // change restarts a playing item's countdown from its full length.
            startCountdown(Integer.valueOf(audioBean.getAudioLenInList()), holder.timeText, holder.animView, position);
        } else {
            // A non-playing row gets the static icon back, its timer cancelled, and its full
            // length shown.
            holder.animView.setBackgroundResource(R.drawable.voice);
            disposeItem(position);
            holder.timeText.setText(audioBean.getAudioLenInList());
        }
    }


    @NonNull
    @Override
    public MoNiAnswerListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.defend_moni_item_answer, parent, false);
        // The callback is captured when the holder is created, so `setCallback` must be called
        // before rows are created for them to receive it.
        return new MoNiAnswerListHolder(view, callback);
    }

    public void disposeItem(int position) {
        Disposable disposable = disposables.get(position);
        // The entry stays in the map after disposal; `startCountdown` later replaces it.
        if (disposable != null && !disposable.isDisposed()) {
            disposables.get(position).dispose();
        }
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    public void addAudio(AudioBean audioList) {
        if (this.audioList != null)
            this.audioList.add(audioList);
        else {
            this.audioList = new ArrayList<>();
            this.audioList.add(audioList);
        }
        notifyDataSetChanged();
    }

    public void setAudioList(List<AudioBean> audioList) {
        if (this.audioList != null)
            this.audioList.clear();
        else
            this.audioList = new ArrayList<>();
        // Copies the given elements into the adapter's own list, and a null argument throws here.
        this.audioList.addAll(audioList);
        notifyDataSetChanged();
    }

    public void setPlayingPosition(int position) {
        if (audioList != null) {
            for (int j = 0; j < audioList.size(); j++) {
                audioList.get(j).setPlay(false); // 先将所有列表项的播放状态设置为false
            }
            // A position outside the list throws IndexOutOfBoundsException.
            audioList.get(position).setPlay(true); // 然后设置点击项的播放状态为true
        }
        notifyDataSetChanged(); // 通知数据变化
    }

    /**
     * 按秒倒计时显示播放时间，并播放动画
     *
     * @param duration 播放时长
     * @param timeText 显示播放时间的TextView
     * @param animView 显示动画的ImageView
     * @param position 列表项位置
     */
    private void startCountdown(int duration, TextView timeText, ImageView animView, int position) {
        disposeItem(position);
        // The interval emits 0, 1, 2 and so on, starting at once. `take(duration)` stops after
        // `duration` ticks, so 3 yields three ticks and 0 completes immediately. The animation
        // hook runs at subscription time, and the text updates run on the main thread after
        // `observeOn`.
        Disposable countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(duration)
                .map(new RemainingCountdown(this, duration))
                // 切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new PlayAudioAnimation(this, animView))
                .flatMap(new CountdownTextFunction(this, timeText))
                .subscribe();

        disposables.put(position, countdown);
    }
}
