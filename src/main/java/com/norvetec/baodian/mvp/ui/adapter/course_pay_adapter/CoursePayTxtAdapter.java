/*
 * Supplies the course text section of a vlayout DelegateAdapter page, filling title, time, test
 * count, hours, price, people count and an underlined link from a CoursePayTxtBean kept in the
 * shared CourseDetailsPayBean. Whether the price gets its label depends on the PriceListBean in
 * that shared bean. The adapter is itself the link's click listener: a click builds a map holding
 * the fixed tag and the app version from the PriceListBean and hands it to RouteNavigator to open
 * a web view. The OnItemClickListener2 is not used here but passed to each holder when it is
 * created.
 */
package com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.listener.OnItemClickListener2;
import app.util2.RouteNavigator;
import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.entity.CoursePayTxtBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.holder.CoursePayTxtHolder;

import java.util.HashMap;
import java.util.Map;

public class CoursePayTxtAdapter   extends DelegateAdapter.Adapter<CoursePayTxtHolder> implements View.OnClickListener {

    public int itemCount = 0 ;
    public LayoutHelper helper;
    public OnItemClickListener2 listener;
    public Context context ;
    /**
     * Sent as the value under the intent_tag_tag key when the link opens the web view.
     */
    public final String tag = "UserBuyPresenter";



    public CoursePayTxtAdapter(LayoutHelper helper, Context context, OnItemClickListener2 listener,int itemCount){
        this.helper = helper;
        this.context = context ;
        this.listener = listener;
        this.itemCount = itemCount;

        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {

        return itemCount ;
    }


    /**
     * One click handler serves every bound link; it uses no row data, only the shared bean as it
     * stands at click time.
     */
    @Override
    public void onClick(View view) {
        // Reads the PriceListBean when clicked, not when bound, so the version sent is whatever
        // the shared bean holds at that moment.
        PriceListBean bean = CourseDetailsPayBean.getInstance().getBuyLayoutBean();
        Map<String, Object> data = new HashMap<>();
        data.put(context.getResources().getString(R.string.intent_tag_tag), tag);
        data.put(context.getResources().getString(R.string.intent_tag_vn), bean.getAppVer());
        RouteNavigator.INSTANCE.navigateToWebView(data);
    }

    @Override
    public void onBindViewHolder(@NonNull CoursePayTxtHolder coursePayTxtHolder, int i) {
        // Every item in the section reads the same text bean from the shared CourseDetailsPayBean,
        // which must already be filled when the section binds.
        CoursePayTxtBean txtBean = CourseDetailsPayBean.getInstance().getDataBean().getCoursePayTxtBean();

        coursePayTxtHolder.titleText.setText(txtBean.getTitleName());
        coursePayTxtHolder.timeText.setText(txtBean.getTimeInterval());
        // Visibility is set in both branches because holders are reused and must not keep the
        // previous bind's state.
        if (txtBean.isHasTest()){
            coursePayTxtHolder.testText.setVisibility(View.VISIBLE);
        }else{
            coursePayTxtHolder.testText.setVisibility(View.GONE);
        }
        if (txtBean.isHasVideo()){
            coursePayTxtHolder.hourText.setVisibility(View.VISIBLE);
        }else{
            coursePayTxtHolder.hourText.setVisibility(View.GONE);
        }
        // The texts are set even when their views are hidden, so showing the view later needs no
        // extra bind.
        coursePayTxtHolder.testText.setText(txtBean.getTestNum());
        coursePayTxtHolder.hourText.setText(txtBean.getTotalHours());
        PriceListBean bean = CourseDetailsPayBean.getInstance().getBuyLayoutBean();

        // Type 3 always gets the label; type 4 gets it only together with that class name, e.g.
        // type 4 with any other name shows the bare price. Because of the short-circuit, the name
        // is compared only when the type is not 3.
        if (bean.getTypeBuyBotton() == 3 || (bean.getVerName().equals("论文视频指导班") && bean.getTypeBuyBotton() == 4)){
//            论文视频指导班	4
            coursePayTxtHolder.priceText.setText("优惠价："+txtBean.getCurrentPrice());
        }else{
            coursePayTxtHolder.priceText.setText(txtBean.getCurrentPrice());
        }

        coursePayTxtHolder.peopleText.setText(txtBean.getCurrentPersonNum());
        // The link is shown only when isXY is true; it is then given its text, a fixed blue colour
        // and an underline.
        if (txtBean.isXY()){
            coursePayTxtHolder.xyText.setVisibility(View.VISIBLE);
            coursePayTxtHolder.xyText.setText(txtBean.getXyContent());
            coursePayTxtHolder.xyText.setTextColor(Color.parseColor("#2381f9"));
          /*  添加下划线*/
            coursePayTxtHolder.xyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        }else{
            coursePayTxtHolder.xyText.setVisibility(View.GONE);
        }
        // Set on every bind, even when the link is hidden; a hidden view gets no clicks.
        coursePayTxtHolder.xyText.setOnClickListener(this);

    }

    @NonNull
    @Override
    public CoursePayTxtHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.course_pay_txt,viewGroup, false);
        // The holder receives the listener held by the adapter at creation time.
        return new CoursePayTxtHolder(viewHolder,listener);
    }

}
