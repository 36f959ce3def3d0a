/*
 * Subject selection page that inflates its own view, keeping the host activity, list and next
 * button for VolumePresenter to reach through getters. initData makes a new VolumePresenter and
 * calls submitVolumes. It runs from onViewCreated when the page is already marked visible, and
 * from setUserVisibleHint when the page becomes visible after the view exists, so every visible
 * showing triggers a new submit.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.VolumePresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

import org.jetbrains.annotations.NotNull;

/**
 *  选择考目的Fragment
 */
public class VolumeFragment extends Fragment {
    /**
     * Unlike the other fragments, this extends Fragment directly, so initData runs from
     * setUserVisibleHint and onViewCreated, and never from onActivityCreated.
     */
    public Button nextButton;
    public RecyclerView recyclerView;
    public Modify_Configuration_Activity activity;



    public Button getNextButton() {
        return nextButton;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
    public void initData() {

        // A new presenter on every call; earlier ones are not kept by this class.
        VolumePresenter volumePresenter = new VolumePresenter(activity, this);
        volumePresenter.submitVolumes();

    }
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (Modify_Configuration_Activity) getActivity();
        // Inflated with a null parent, so the root's layout attributes from the XML are not
        // resolved against the container.
        View volume_layout = inflater.inflate(R.layout.fragment_volume, null);
        recyclerView = (RecyclerView) volume_layout.findViewById(R.id.vloumeList);
        nextButton = (Button) volume_layout.findViewById(R.id.nextActiivtyButton_volume);
        return volume_layout;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getUserVisibleHint defaults to true, so a fragment used without a pager also loads here.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

     // If the page becomes visible before onCreateView, initData waits for onViewCreated.
     if(isVisibleToUser && getView() != null) {
         initData();
    }


    }
}
