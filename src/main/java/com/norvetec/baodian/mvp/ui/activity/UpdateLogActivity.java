/*
 * Hosts three update-log tabs (answer, video and a third "ZhiNan" tab) as fragments in one
 * container, starting on the video tab. Tab switching uses hide and show on fragments that stay
 * added, so each tab keeps its state while hidden. The `currentFragment` field tracks the visible
 * tab and must be updated on every switch. When the activity is recreated, `restored` swaps the
 * fresh fragment fields for the ones the fragment manager brought back, found by the class-name
 * tag that `showFragment` gave them. `onCreate` then builds one transaction that shows the video
 * tab and hides the others before committing, and asks `UpdateLogPresenter` to load the log.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.ACache;
import app.ui.presenter.UpdateLogPresenter;
import app.ui.listener3.UpdateLogFinishClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UpdateVideoBean;
import com.norvetec.baodian.mvp.ui.fragment.updatefragment.UpdateAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.updatefragment.UpdateVideoFragment;
import com.norvetec.baodian.mvp.ui.fragment.updatefragment.UpdateZhiNanFragment;

import java.util.List;

public class UpdateLogActivity extends DbaseActivity {
    @BindView(R.id.back_ly)
    public LinearLayout backLy;
    @BindView(R.id.updateAnswer)
    public TextView updateAnswer;
    @BindView(R.id.updateVideo)
    public TextView updateVideo;
    @BindView(R.id.updateZhiNan)
    public TextView updateZhiNan;
    @BindView(R.id.answer_line)
    public View answerLine;
    @BindView(R.id.video_line)
    public View videoLine;
    @BindView(R.id.zhinan_line)
    public View zhinanLine;
    @BindView(R.id.fragment)
    public FrameLayout fragment;
    @BindView(R.id.videodog)
    public ImageView videodog;
    /**
     * Tracks the tab now shown. It starts as a bare Fragment that is never added, so the first
     * `showFragment` call has a non-null fragment to hide.
     */
    public Fragment currentFragment       = new Fragment();
    public UpdateAnswerFragment updateAnswerFragment = new UpdateAnswerFragment();
    public UpdateVideoFragment  updateVideoFragment  = new UpdateVideoFragment();
    public UpdateZhiNanFragment  updateZhiNanFragment  = new UpdateZhiNanFragment();
    public List<UpdateVideoBean.DataBean> dataBeans;

    //切换Fragment
    private FragmentTransaction showFragment(Fragment targetFragment) {
        // The transaction is returned uncommitted so a caller can queue more operations first.
        // `onCreate` uses this to hide the other restored tabs in the same commit. Click handlers
        // commit it at once.
        FragmentManager manager         = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A fragment not yet added gets added with its class name as its tag, which is the key
        // `restored` looks up after recreation. Later switches only hide and show, so no tab is
        // added twice.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // This must be set on every call, or the next switch would hide the wrong fragment.
        currentFragment = targetFragment;
        return transaction;
    }

    // The tab the fragment manager brought back with the saved state, else the fresh one.
    private <T extends Fragment> T restored(Class<T> type, T fresh) {
        // A null or wrong-typed result fails `isInstance`, so the fresh instance is used in that
        // case.
        Fragment found = getSupportFragmentManager().findFragmentByTag(type.getName());
        return type.isInstance(found) ? type.cast(found) : fresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_log);
        ButterKnife.bind(this);
        // This stores the string "FALSE" under the key "back" in the shared ACache instance every
        // time the activity is created.
        ACache.getInstance().put("back", "FALSE");
        // Without this step the fresh, unadded fields would be passed to `showFragment` and added
        // beside the restored copies, leaving duplicate tabs in the container.
        if (savedInstanceState != null) {
            updateAnswerFragment = restored(UpdateAnswerFragment.class, updateAnswerFragment);
            updateVideoFragment = restored(UpdateVideoFragment.class, updateVideoFragment);
            updateZhiNanFragment = restored(UpdateZhiNanFragment.class, updateZhiNanFragment);
        }
        // After recreation, any restored tab could be the one that was visible, so the answer and
        // ZhiNan tabs are hidden in the same transaction that shows the video tab.
        FragmentTransaction transaction = showFragment(updateVideoFragment);
        if (updateAnswerFragment.isAdded()) {
            transaction.hide(updateAnswerFragment);
        }
        if (updateZhiNanFragment.isAdded()) {
            transaction.hide(updateZhiNanFragment);
        }
        transaction.commit();
        activity.setTitleVisibility(View.GONE);
        backLy.setOnClickListener(new UpdateLogFinishClickListener(this));
        // The presenter is created with this activity and is not kept in a field; `loadUpdateLog`
        // runs once per `onCreate`.
        new UpdateLogPresenter(this).loadUpdateLog();
    }

    @OnClick({R.id.updateAnswer, R.id.updateVideo, R.id.updateZhiNan})
    public void onViewClicked(View view) {
        // Each case gives the chosen tab a "#ffffff" underline and "#FFFFFF" text. The other two
        // tabs get "#5BB8FF" underlines and "#BBE2FF" text. Then the matching fragment is shown.
        switch (view.getId()) {
            case R.id.updateAnswer:
                answerLine.setBackgroundColor(Color.parseColor("#ffffff"));
                videoLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
                zhinanLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

                updateAnswer.setTextColor(Color.parseColor("#FFFFFF"));
                updateVideo.setTextColor(Color.parseColor("#BBE2FF"));
                updateZhiNan.setTextColor(Color.parseColor("#BBE2FF"));

                showFragment(updateAnswerFragment).commit();
                break;
            case R.id.updateVideo:
                answerLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
                videoLine.setBackgroundColor(Color.parseColor("#ffffff"));
                zhinanLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
                updateAnswer.setTextColor(Color.parseColor("#BBE2FF"));
                updateVideo.setTextColor(Color.parseColor("#FFFFFF"));

                updateZhiNan.setTextColor(Color.parseColor("#BBE2FF"));
                showFragment(updateVideoFragment).commit();
                break;
            case R.id.updateZhiNan:
                answerLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
                videoLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
                zhinanLine.setBackgroundColor(Color.parseColor("#ffffff"));
                updateAnswer.setTextColor(Color.parseColor("#BBE2FF"));
                updateVideo.setTextColor(Color.parseColor("#BBE2FF"));

                updateZhiNan.setTextColor(Color.parseColor("#FFFFFF"));
                showFragment(updateZhiNanFragment).commit();
                break;
        }
    }
}
