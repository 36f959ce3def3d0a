/*
 * Base fragment that fixes a lifecycle order for subclasses. onCreate stores the host in activity,
 * onCreateView returns whatever createContentView builds, and onActivityCreated then calls
 * initData, so views found in createContentView already exist when initData runs. showToast and
 * both navigate helpers use the stored activity, so they need onCreate to have run first.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class AbstractDbaseFragment extends Fragment {
    public Activity activity;
    public abstract View createContentView();
    public void initData(){

    }
    public void showToast(String string) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
    }
    public void navigateTo(Class<?> objectClass, Boolean isFinish) {
        Intent intent = new Intent(activity, objectClass);
        startActivity(intent);


        // isFinish is unboxed here, so callers pass true or false, not null; the new activity has
        // already been started either way.
        if (isFinish) {

            activity.finish();
        }
    }
    public void navigateAndFinish(Class<?> objectClass) {
        Intent intent = new Intent(activity, objectClass);
        startActivity(intent);
        activity.finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        View contentView = createContentView();
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
    }
}
