/*
 * Supplies one section of a vlayout DelegateAdapter page: a fixed number of items laid out by the
 * LayoutHelper passed in. Every item reads the same course image URL from the shared
 * CourseDetailsPayBean, so all items of this section show one image. An empty URL shows the empty
 * layout instead of the image; otherwise Glide loads the URL as a bitmap into a CourseImageTarget
 * built from this adapter, the holder and the URL, with a placeholder while loading and a fallback
 * image on error.
 */
package com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.course.pay.adapter.image.CourseImageTarget;
import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.holder.CourseImageHolder;

public class CourseImageAdapter  extends DelegateAdapter.Adapter<CourseImageHolder> {

    /**
     * The section's item count is fixed at construction and has no setter here, so changing it
     * means writing the field directly.
     */
    public int itemCount = 0 ;
    public LayoutHelper helper;
    public CoursePayDetailsActivity activity ;

    public CourseImageAdapter(LayoutHelper helper,CoursePayDetailsActivity activity,int itemCount){
        this.helper = helper;
        this.activity = activity;
        this.itemCount = itemCount;
    }

    /**
     * Static accessor returning the activity held by the given adapter.
     */
    public static CoursePayDetailsActivity getActivity(CourseImageAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {

        return itemCount ;
    }

    @NonNull
    @Override
    public CourseImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.course_pay_image,viewGroup, false);
        return new CourseImageHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseImageHolder courseImageHolder, int i) {
        // Reads from the shared CourseDetailsPayBean at bind time, so its data bean must already
        // be set when this section is bound.
        String imUrl = CourseDetailsPayBean.getInstance().getDataBean().getImgCourseUrl();
         // StringUtils.isEmpty is true for both null and "", so a missing URL also takes the
         // empty-image path.
         if (StringUtils.isEmpty(imUrl)){
            /*空图流程*/
            courseImageHolder.emptyLayout.setVisibility(View.VISIBLE);
            courseImageHolder.courseImage.setVisibility(View.GONE);
        }else{
            // The placeholder shows while the request runs and the error image replaces it if the
            // load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.no_banner)
                    .error(R.mipmap.course_details_no);
            courseImageHolder.courseImage.setVisibility(View.VISIBLE);
            courseImageHolder.emptyLayout.setVisibility(View.GONE);
            // Glide.with(activity) ties the request to the activity's lifecycle, and asBitmap
            // hands a Bitmap rather than a Drawable to the target.
            Glide.with(activity)
                    .asBitmap()
                    .load(imUrl)
                    .apply(options)
                    .into(new CourseImageTarget(CourseImageAdapter.this,courseImageHolder,imUrl));

        }

    }
}
