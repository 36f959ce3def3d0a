/*
 * Shows recommended courses as cards in a vlayout section, one card per RecommendUiBean. Each bind
 * fills the texts, then picks one of three layouts depending on whether the bean has teachers and
 * fun points. It also picks a price display from isOpening and priceTag. Every branch sets
 * visibility and margins explicitly, so a recycled holder does not keep another card's look.
 * Teacher tags are drawn by tag adapters that receive this adapter itself. Listeners reach holders
 * only when they are created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.callback.ItemViewCallback;
import app.study.adapter.RecommendTeacherTagAdapter;
import app.study.adapter.TeacherInfoTagAdapter;
import app.util.ACache;
import app.ui.listener.OnItemClickListener2;
import app.util3.CommonUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.RecommendUiBean;
import com.norvetec.baodian.mvp.ui.holder.RecommendCourseHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendCourseAdapter extends DelegateAdapter.Adapter<RecommendCourseHolder> {
    public int selectedPosition = -2;
    public Activity activity;
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;

    public List<RecommendUiBean> beans;
    public OnItemClickListener2 clickListener;
    public ItemViewCallback listener;

    public ACache configManager;
    public RequestOptions requestOptions;

    //构造方法，传入需要的一些参数
    public RecommendCourseAdapter(Activity activity, LinearLayoutHelper layoutHelper,
                                  List<RecommendUiBean> beans) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.beans = beans;
        this.layoutParams = layoutParams;
        configManager = ACache.get(activity);
        // Glide options: scale the image to fit inside the target and show the launcher icon when
        // loading fails.
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so the section stays empty until setNewData supplies
        // beans.
        return beans != null && beans.size() > 0 ? beans.size() : 0;
    }


    /**
     * Null becomes an empty list, so onBindViewHolder and getItemCount never meet a null list
     * after this call; notifyDataSetChanged then rebinds every card.
     */
    public void setNewData(List<RecommendUiBean> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Stores the position and rebinds every card in the section.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();

    }

    @Override
    public RecommendCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        //动态加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_course, parent, false);
        return new RecommendCourseHolder(view, clickListener, listener);
    }


    @Override
    public void onBindViewHolder(RecommendCourseHolder holder, int position) {
        // position indexes beans directly because every row in this section is one course card.
        RecommendUiBean bean = beans.get(position);
        holder.titleText.setText(bean.getTitle());
        holder.detailsText.setText(bean.getDetails());
        holder.fpText.setText(bean.getFunPoints());
        if (TextUtils.isEmpty(bean.getTag())) {
            // INVISIBLE rather than GONE keeps the tag's space, so cards with and without a tag
            // keep the same layout.
            holder.tagText.setVisibility(View.INVISIBLE);
            holder.tagImage.setVisibility(View.INVISIBLE);
        } else {
            holder.tagText.setVisibility(View.VISIBLE);
            holder.tagImage.setVisibility(View.VISIBLE);
            holder.tagText.setText(bean.getTag());
            // The bean supplies a drawable resource id for the tag image.
            holder.tagImage.setImageResource(bean.getResourceId());
        }

        holder.numText.setText(bean.getNumber());

        // With no teachers the tag row is hidden and wider margins fill the space; a recycled
        // holder also needs the points layout shown and these margins set again.
        if (bean.getTeachers() == null || bean.getTeachers().isEmpty()) {
            holder.layout.setVisibility(View.VISIBLE);
            holder.tagFlowLayout.setVisibility(View.GONE);
            setTopMargin(holder.titleText, 25);
            setTopMargin(holder.detailsText, 15);
            setTopBottomMargin(holder.layout, 15, 25);
        } else {
            // With teachers but no fun points, the points layout is removed, TeacherInfoTagAdapter
            // fills the tag row, and the details take a 14dp bottom margin instead.
            if (TextUtils.isEmpty(bean.getFunPoints())) {
                holder.layout.setVisibility(View.GONE);
                holder.tagFlowLayout.setVisibility(View.VISIBLE);
                setTopMargin(holder.titleText, 18);
                setTopBottomMargin(holder.detailsText, 15, 14);
                holder.tagFlowLayout.setAdapter(new TeacherInfoTagAdapter(RecommendCourseAdapter.this,
                        bean.getTeachers()));
            } else {
                // The points layout is made visible again here, since a recycled holder may have
                // been hidden by the branch above.
                holder.layout.setVisibility(View.VISIBLE);
                holder.tagFlowLayout.setVisibility(View.VISIBLE);
                setTopMargin(holder.titleText, 18);
                setTopMargin(holder.detailsText, 5);
                setTopBottomMargin(holder.layout, 9, 23);
                // The tag row gets no top margin of its own and starts directly under the points
                // layout's 23dp bottom margin.
                setTopBottomMargin(holder.tagFlowLayout, 0, 10);
                // When both teachers and fun points are present, RecommendTeacherTagAdapter draws
                // the tag row instead of TeacherInfoTagAdapter.
                holder.tagFlowLayout.setAdapter(new RecommendTeacherTagAdapter(RecommendCourseAdapter.this,
                        bean.getTeachers()));
            }

        }
        if (bean.isOpening()) {
            // An opened course hides the price and turns the price tag into a status label:
            // primary colour on a transparent background at 15sp.
            holder.priceText.setVisibility(View.GONE);
            holder.priceTagText.setText("已开通");
            holder.priceTagText.setVisibility(View.VISIBLE);
            holder.priceTagText.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
            holder.priceTagText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            holder.priceTagText.setTextSize(15);

        } else {
            // getPrice is shown as given, with no formatting here.
            holder.priceText.setText(bean.getPrice());
            holder.priceText.setVisibility(View.VISIBLE);

            // A priceTag of 1 hides the tag; any other value shows it with the layout's own text
            // and styling, undoing the opened label a recycled holder may carry.
            if (bean.getPriceTag() == 1) {
                holder.priceTagText.setVisibility(View.GONE);
            } else {
                holder.priceTagText.setVisibility(View.VISIBLE);
                holder.priceTagText.setText("");
                holder.priceTagText.setTextColor(0xFFE53935);
                holder.priceTagText.setTextSize(12);
            }

        }
    }

    /**
     * Gives code that holds only this adapter access to the host activity.
     */
    public static Activity getActivity(RecommendCourseAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Sets the top margin in dp, converted to pixels with CommonUtils.dpToPx, and resets the left,
     * right and bottom margins to 0; for example, setTopMargin(titleText, 25) gives 25dp at the
     * top. The view's params must be LinearLayout.LayoutParams or the cast throws.
     */
    private void setTopMargin(View view, float top) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, CommonUtils.dpToPx(activity, top), 0, 0);
        // Setting the params again makes the view request a layout with the new margins.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Works like setTopMargin but also sets the bottom margin, for example 9dp top and 23dp bottom
     * for the points layout; left and right are reset to 0.
     */
    private void setTopBottomMargin(View view, float top, float bottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, CommonUtils.dpToPx(activity, top), 0, CommonUtils.dpToPx(activity, bottom));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Read only in onCreateViewHolder, so holders created earlier keep the listener they were
     * built with.
     */
    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setItemListener(ItemViewCallback listener) {
        this.listener = listener;
    }


}
