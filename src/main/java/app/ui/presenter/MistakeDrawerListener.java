/*
 * Reaches the mistake presenter through the click listener that owns this object and asks it to
 * load the menu into the activity's menu list. Slide, close and state changes do nothing.
 */
package app.ui.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

/**
 * Loads the chapter menu into the drawer's list each time the mistake drawer has opened.
 */
public class MistakeDrawerListener implements DrawerLayout.DrawerListener {
    public final MistakeDrawerClickListener owner;

    public MistakeDrawerListener(MistakeDrawerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // This runs on every opening, not only the first, so the menu is requested again each time
        // the drawer opens.
        MyMistakeTwoPresenter.requestMenuData(owner.presenter, MyMistakeTwoPresenter.getActivity(owner.presenter).getMymenuList());
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
