/*
 * A course purchase screen that hides the base title bar and uses its own back button. ButterKnife
 * binds the list, the title, the price texts and the buy button. CoursePayClickHandler loads the
 * pay information and fills those views through the getters. onViewClicked either closes the
 * screen or passes the click to the handler, and the handler is released on destroy.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.presenter.CoursePayClickHandler;

import com.norvetec.baodian.R;

/**
 * 课程购买详情 (course purchase page): the class chosen by the "vn" extra ("group", "nums" too),
 * its price from the backend's price list and what it holds (the course sections stacked in one
 * list), the support menu, and the buy button that goes on to BuyDetailsActivity.
 * CoursePayClickHandler loads and fills it.
 */
public class CoursePayDetailsActivity extends DbaseActivity {

    @BindView(R.id.course_pay_list)
    public RecyclerView recycleList;
    @BindView(R.id.course_pay_title)
    public TextView titleTxt;
    @BindView(R.id.course_pay_gmj)
    public TextView gmjTV;
    @BindView(R.id.course_pay_yj)
    public TextView yjTV;
    @BindView(R.id.course_pay_buy)
    public TextView buyTv;

    public CoursePayClickHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_pay_details);
        ButterKnife.bind(this);
        // The layout has its own back button, so the whole base bar is hidden and back is handled
        // in onViewClicked.
        setTitleVisibility(View.GONE);
        handler = new CoursePayClickHandler(this);
        // loadPayInfo runs after bind because the handler fills the bound views.
        handler.loadPayInfo();
    }

    @OnClick({R.id.course_pay_back, R.id.course_pay_buy, R.id.course_pay_kefu, R.id.course_pay_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.course_pay_back:
                finish();
                break;
            case R.id.course_pay_buy:
                handler.onBuyClick();
                break;
            case R.id.course_pay_kefu:
                handler.showKefuMenu(view);
                break;
            case R.id.course_pay_service:
                handler.startService();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.release();
        }
    }

    /**
     * A public wrapper over the base loading mask, so the handler can show it.
     */
    public void showLoading() {
        showLoading2();
    }

    public RecyclerView getRecycleList() {
        return recycleList;
    }

    public TextView getTitleTxt() {
        return titleTxt;
    }

    public TextView getGmjTV() {
        return gmjTV;
    }

    public TextView getYjTV() {
        return yjTV;
    }

    public TextView getBuyTv() {
        return buyTv;
    }
}
