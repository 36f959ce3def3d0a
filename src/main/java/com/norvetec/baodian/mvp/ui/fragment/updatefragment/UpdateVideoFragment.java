/*
 * Shows the list of update videos in a page hosted by UpdateLogActivity. createContentView
 * inflates the layout, finds the list and the empty-state image and text, and creates an
 * UpdateLogPresenter bound to the activity and this fragment. The presenter loads videos on every
 * start and clears its data on stop and on destroy. The public getters hand the found views to
 * whichever code holds this fragment.
 */
package com.norvetec.baodian.mvp.ui.fragment.updatefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.updatevideo.presenter.UpdateLogPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/*
 * 版本更新fragment
 * */
public class UpdateVideoFragment extends AbstractDbaseFragment {
    public UpdateLogActivity activity;
    public UpdateLogPresenter presenter;
    public RecyclerView videoList;
    public ImageView emptyImage;
    public TextView emptyText;

    @Override
    public View createContentView() {
        activity = (UpdateLogActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_update_video, null);
        videoList=view.findViewById(R.id.updateVideoList);
        emptyImage = view.findViewById(R.id.null_video_image);
        emptyText = view.findViewById(R.id.null_video_text);
        // The presenter exists only once this has run, so createContentView must come before
        // onStart, or the load call there meets a null presenter.
        presenter=new UpdateLogPresenter(activity,this);
        return view;
    }

    /**
     * Each getter returns null until createContentView has run.
     */
    public ImageView getEmptyImage() {
        return emptyImage;
    }

    public TextView getEmptyText() {
        return emptyText;
    }

    public RecyclerView getVideoList() {
        return videoList;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadUpdateVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearData();
    }

    /**
     * Clears the data on every stop as well. Together with the onStart load, this means the list
     * is rebuilt from scratch after each start cycle.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.clearData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
