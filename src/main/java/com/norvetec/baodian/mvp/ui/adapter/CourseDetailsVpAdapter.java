/*
 * Pages course detail images in a ViewPager. Each page is a freshly inflated layout whose image
 * view Glide fills from the item's image URL, and the page title is the item's name.
 * instantiateItem returns the page view itself as the key object. That is why isViewFromObject
 * compares by identity and destroyItem can cast the object back to a View and remove it.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

public class CourseDetailsVpAdapter extends PagerAdapter {


   /**
    * Must be non-null, since getCount reads its size without a check.
    */
   public List<AbaseBean> items;
   public CourseDetailsActivity activity;
   /**
    * Overwritten on every instantiateItem call, so it refers to the image view of the most
    * recently created page, which need not be the page on screen.
    */
   public ImageView imageView;
    public CourseDetailsVpAdapter(CourseDetailsActivity activity, List<AbaseBean> items) {
        this.items=items;
        this.activity=activity;
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //3.销毁布局
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return items.size();
    }


    /**
     * 返回页面标题
     *
     * @param position 对应页面的position
     * @return 页面标题
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // 判断View和object的关系，如果是就展示
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 创建每个页面要显示的View
        //1.提供布局
        View view = View.inflate(activity, R.layout.pager_coursedetails, null);

        //2.填充数据
        imageView = view.findViewById(R.id.coursedetails_iv_bg);
        Glide.with(activity).load(items.get(position).getImgUrl()).into(imageView);
        // The page must be added to the container here; the pager shows only views the adapter
        // itself attaches.
        container.addView(view);

        return view;
    }
}
