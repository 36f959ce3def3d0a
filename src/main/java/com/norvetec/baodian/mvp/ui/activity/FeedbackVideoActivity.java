/*
 * Video feedback screen. It binds its list and its no-data text, sets the title, then hands itself
 * to a FeedbackVideoPresenter and starts loadFeedback; the two getters expose the bound views.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.FeedbackVideoPresenter;

import com.norvetec.baodian.R;

/**
 * 视频反馈页
 */

public class FeedbackVideoActivity extends DbaseActivity {
  @BindView(R.id.videoFeedList) public RecyclerView videoFeedList;
  @BindView(R.id.no_video_data) public TextView noVideoData;

  public TextView getNoVideoData() {
    return noVideoData;
  }

  public RecyclerView getVideoFeedList() {
    return videoFeedList;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback_video);
    // Binding comes before the presenter is built, so the getters already return non-null views
    // when loading starts.
    ButterKnife.bind(this);

    setTitleContent("视频反馈");
    // The presenter lives only in this local, so loading happens once per creation, not on each
    // resume.
    FeedbackVideoPresenter feedbackVideoPresenter =
        new FeedbackVideoPresenter(FeedbackVideoActivity.this);
    feedbackVideoPresenter.loadFeedback();
  }
}
