/*
 * Shows one of three collections of study items (wrong answers, favourites or notes), chosen by a
 * tag passed in the intent, and exposes its views and state to a MyMistakeTwoPresenter. onCreate
 * binds the views, reads the tag and uses it as the title; onStart builds the presenter, registers
 * it with the lifecycle and asks it to load data. The other public methods switch between a
 * content layout and an empty-hint layout, restyle the two tabs and expose views and state through
 * getters. Back presses go to the presenter before the default key handling.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.mvp.contract.MyMistakeTwoContract;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.MyDrawerLayout;

public class MyMistakeTwoActivity extends DbaseActivity implements MyMistakeTwoContract.IView, InitView {

    @BindView(R.id.my_mistake_line)
    public ImageView myMistakeLine;
    @BindView(R.id.backLeft)
    public LinearLayout backLeft;
    @BindView(R.id.myTitle)
    public TextView myTitle;
    @BindView(R.id.lift_Sort)
    public ImageView lift_Sort;
    @BindView(R.id.menuView)
    public TextView menuView;
    @BindView(R.id.mygroupView)
    public RelativeLayout mygroupView;
    @BindView(R.id.mymenuList)
    public ListView mymenuList;
    @BindView(R.id.mycehua)
    public MyDrawerLayout mycehua;
    @BindView(R.id.myMenuTextall)
    public TextView myMenuTextall;
    @BindView(R.id.myMistakaViewPager)
    public ViewPager myMistakaViewPager;
    @BindView(R.id.firstIteam)
    public TextView firstIteam;
    @BindView(R.id.curriteamText)
    public TextView curriteamText;
    @BindView(R.id.seckendIteam)
    public TextView seckendIteam;
    @BindView(R.id.mistake_iv_ic)
    public ImageView mistakeIvIc;
    @BindView(R.id.mistake_iv_hint)
    public TextView mistakeIvHint;

    /**
     * Title and module selector read from the intent in initUtil; it is null until then, and
     * showEmptyHint calls contains on it, so it must be read first.
     */
    public String mistakeTag;

    /**
     * These substrings are matched against mistakeTag to pick the empty-state icon and text, and
     * the same words are reused in the hint: a tag containing 错题 gives 您还没有错题.
     */
    public String wrongTypeTag = "错题";
    public String favoriteTag = "收藏";
    public String noteTag = "笔记";
    public MyMistakeTwoPresenter presenter;

    public void setBackLeft(LinearLayout backLeft) {
        this.backLeft = backLeft;
    }

    public void setMyTitle(TextView myTitle) {
        this.myTitle = myTitle;
    }

    public void setLiftSort(ImageView lift_Sort) {
        this.lift_Sort = lift_Sort;
    }

    public void setMenuView(TextView menuView) {
        this.menuView = menuView;
    }

    public void setMygroupView(RelativeLayout mygroupView) {
        this.mygroupView = mygroupView;
    }

    public void handleBack() {
        presenter.handleBack();
    }

    /**
     * Returns the back button layout.
     */
    public LinearLayout getBackLeft() {
        return backLeft;
    }

    public ImageView getLiftSort() {
        return lift_Sort;
    }

    public TextView getMenuView() {
        return menuView;
    }

    public TextView getMyTitle() {
        return myTitle;
    }

    public RelativeLayout getMygroupView() {
        return mygroupView;
    }

    /**
     * Plain string state for the presenter side, starting at "0"; this class only stores and
     * returns it.
     */
    public String statusCode = "0";

    public String getStatusCode() {
        return statusCode;
    }

    public ViewPager getMyMistakaViewPager() {
        return myMistakaViewPager;
    }

    @Override
    public void initUtil() {
        // The extra's key is itself a string resource, so the sender must use the same resource
        // value; a missing extra leaves mistakeTag null.
        mistakeTag = getIntent().getStringExtra(activity.getResources().getString(R.string.intent_tag_tag));
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMistakeTag() {
        return mistakeTag;
    }

    @Override
    public void setViews() {
        setTitleContent(mistakeTag);
    }

    public void hideTitles() {
        firstIteam.setVisibility(View.GONE);
        seckendIteam.setVisibility(View.GONE);
        curriteamText.setVisibility(View.GONE);
    }

    /**
     * Hides the pager, both tabs, the page label and the divider, and shows the empty icon and
     * hint instead; showContent is its exact inverse.
     */
    public void showEmptyHint() {

        myMistakaViewPager.setVisibility(View.GONE);
        firstIteam.setVisibility(View.GONE);
        curriteamText.setVisibility(View.GONE);
        seckendIteam.setVisibility(View.GONE);
        myMistakeLine.setVisibility(View.GONE);

        mistakeIvIc.setVisibility(View.VISIBLE);
        mistakeIvHint.setVisibility(View.VISIBLE);

        // The checks run in order and the first match wins, so a tag containing both 错题 and 收藏
        // gets the mistake image; a tag matching none leaves the icon and hint visible with
        // whatever they held before.
        if (mistakeTag.contains(wrongTypeTag)) {//错题模块

            Glide.with(activity).load(R.mipmap.mistake_iv_error).into(mistakeIvIc);
            mistakeIvHint.setText("您还没有" + wrongTypeTag);

        } else if (mistakeTag.contains(favoriteTag)) {// 收藏模块

            Glide.with(activity).load(R.mipmap.mistake_iv_collection).into(mistakeIvIc);
            mistakeIvHint.setText("您还没有" + favoriteTag);

        } else if (mistakeTag.contains(noteTag)) {//笔记模块

            Glide.with(activity).load(R.mipmap.mistake_iv_note).into(mistakeIvIc);
            mistakeIvHint.setText("您还没有" + noteTag);

        }
        // In this class the loading indicator is dismissed only on this empty path; showContent
        // does not dismiss it.
        dismissLoading();
    }

    public void showContent() {

        myMistakaViewPager.setVisibility(View.VISIBLE);
        firstIteam.setVisibility(View.VISIBLE);
        curriteamText.setVisibility(View.VISIBLE);
        seckendIteam.setVisibility(View.VISIBLE);
        myMistakeLine.setVisibility(View.VISIBLE);

        mistakeIvIc.setVisibility(View.GONE);
        mistakeIvHint.setVisibility(View.GONE);
    }

    public void setCurrentPage(int currentPage) {
        myMistakaViewPager.setCurrentItem(currentPage);
    }

    /**
     * Selected and unselected styles swap both the text colour and the side arrow; the first tab's
     * arrow sits on the left, the second tab's on the right.
     */
    public void selectFirstTab() {
        firstIteam.setTextColor(ContextCompat.getColor(activity, R.color.noteColor));
        firstIteam.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_mistake_left_hide, null), null, null, null);
    }

    public void unselectFirstTab() {
        firstIteam.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked));
        firstIteam.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_mistake_left_show, null), null, null, null);
    }

    public void selectSecondTab() {
        seckendIteam.setTextColor(ContextCompat.getColor(activity, R.color.noteColor));
        seckendIteam.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.my_mistake_right_hide, null), null);
    }

    public void unselectSecondTab() {
        seckendIteam.setTextColor(ContextCompat.getColor(activity, R.color.textColorUnchecked));
        seckendIteam.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right_show, null), null);
    }

    /**
     * Returns the presenter's loginState field; presenter is null before the first onStart, so
     * calling this earlier throws.
     */
    public int getPresenterWidth() {
        return presenter.loginState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_mistake);
        ButterKnife.bind(this);

        // initUtil must run before setViews, because setViews uses mistakeTag as the title.
        initUtil();
        findViews();
        setViews();
        setListener();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press reaches the presenter, since repeats are
        // filtered out; the event is passed on to the superclass either way.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            presenter.handleBack();

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter is created here rather than in onCreate, so it is rebuilt, registered as a
        // lifecycle observer and asked to load data on every start, including returns from another
        // screen.
        presenter = new MyMistakeTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        presenter.netForView();

    }

    public ListView getMymenuList() {
        return mymenuList;
    }

    public DrawerLayout getMycehua() {
        return mycehua;
    }

    public TextView getMyMenuTextall() {
        return myMenuTextall;
    }

    public TextView getCurriteamText() {
        return curriteamText;
    }

    /**
     * These interface hooks do nothing here; view lookup is done by ButterKnife in onCreate and
     * data loading by the presenter in onStart.
     */
    @Override
    public void findViews() {

    }

    @Override
    public void setListener() {


    }

    @Override
    public void netForView() {

    }
}
