/*
 * Shows a question page in a RecyclerView through vlayout, as a title adapter followed by an
 * answer adapter combined in a DelegateAdapter. bindData() must come first. It creates the layout
 * manager once and, only when isMoNi() is true, rebuilds the delegate while reusing any existing
 * child adapters with new contents. The other methods forward playback and selection to the answer
 * adapter. release() drops both child adapters so the next bind creates new ones.
 */
package app.defend.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.callback.ItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.norvetec.defend.adapter.MoNiAnswerAdapter;
import com.norvetec.defend.adapter.MoNiTitleAdapter;
import com.norvetec.defend.bean.AudioBean;
import com.norvetec.defend.bean.MoNiDataBean;
import com.norvetec.defend.mvp.ui.DefendActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * 模拟题页面控制类
 */
public class MoNiPageController {
    public DefendActivity activity;
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;
    public MoNiDataBean data;
    public MoNiTitleAdapter titleAdapter;
    public MoNiAnswerAdapter answerAdapter;
    public RecyclerView recyclerView;

    public MoNiPageController(DefendActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    /**
     * A new adapter is built only on the first layout after creation or release. Otherwise the
     * existing instance gets the new answer list and keeps any callback set on it.
     */
    private MoNiAnswerAdapter createAnswerAdapter() {
        if (answerAdapter == null) {
            com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
            return new MoNiAnswerAdapter(layoutHelper, data.getAnswers(), activity);
        } else {
            answerAdapter.setAudioList(data.getAnswers());
            return answerAdapter;
        }
    }

    private MoNiTitleAdapter createTitleAdapter() {
        if (titleAdapter == null) {
            com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
            return new MoNiTitleAdapter(data.getTitle(), 1, layoutHelper);
        } else {
            titleAdapter.setTitle(data.getTitle());
            return titleAdapter;
        }
    }

    private void layoutAdapters() {
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter();
        answerAdapter = createAnswerAdapter();
        adapters.add(titleAdapter);
        adapters.add(answerAdapter);
        // A fresh DelegateAdapter replaces the RecyclerView's adapter on every layout, even when
        // both children are reused, so all rows are rebound.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
    }

    public void bindData(MoNiDataBean data) {
        this.data = data;
        // 初始化 LayoutManager
        if (layoutManager == null) {
            layoutManager = new VirtualLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(pool);
            // The shared pool keeps up to 10 recycled views of view type 0; other types keep the
            // pool's default limit.
            pool.setMaxRecycledViews(0, 10);
        }
        // Data for which isMoNi() is false only replaces the stored bean and leaves the previous
        // adapters on screen.
        if (data.isMoNi()) {
            layoutAdapters();
        }
    }

    public MoNiDataBean getData() {
        return data;
    }

    public void resetAnswers() {
        if (answerAdapter != null) {
            answerAdapter.disposeAll();
            answerAdapter.stopAllPlaying();
        }
    }

    public void pauseAnswers() {
        if (answerAdapter != null) {
            answerAdapter.stopAllPlaying();
        }
    }

    public void addAudio(AudioBean room) {
        // Requires an earlier bindData() with isMoNi() true, because answerAdapter and
        // layoutManager are used here without checks. The answer adapter is added last, so
        // position getItemCount() - 1 is the newly added audio.
        answerAdapter.addAudio(room);
        layoutManager.scrollToPositionWithOffset(delegateAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * The layout manager and delegate adapter stay in place, so the next bindData() keeps the
     * manager but builds new child adapters.
     */
    public void release() {
        if (answerAdapter != null) {
            answerAdapter.clearAudioList();
            answerAdapter = null;
        }
        if (titleAdapter != null) {
            titleAdapter.setTitle("");
            titleAdapter = null;
        }
        data = null;
        activity.setViewsVisibility(View.GONE);
    }

    public void setAnswerListener(ItemClickListener listener) {
        if (answerAdapter != null) {
            answerAdapter.setCallback(listener);
        }
    }

    public void selectAnswer(int position) {
        if (answerAdapter != null) {
            // The position is passed on unchecked; MoNiAnswerAdapter decides what range is valid.
            answerAdapter.setPlayingPosition(position);
        }
    }
}
