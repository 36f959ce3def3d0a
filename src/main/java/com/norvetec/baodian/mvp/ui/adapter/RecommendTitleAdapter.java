/*
 * Shows a header section in a vlayout list. It has itemCount rows of item_hot_activity_two, and
 * each row puts the same title string in the holder's name text. The count and the title are fixed
 * at construction. Click and title listeners are handed to HotActivityHolder only when a row is
 * created, so set them before the section is laid out.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.callback.ItemViewCallback;
import app.util.ACache;
import app.ui.listener.OnItemClickListener2;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.HotActivityHolder;

public class RecommendTitleAdapter extends DelegateAdapter.Adapter<HotActivityHolder> {
    public int selectedPosition = -2;

    public Activity activity;
    //分组下条目的数量
    public int itemCount = 0;
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;

    /**
     * Shown unchanged in every row; nothing here replaces it, so a different title needs a new
     * adapter.
     */
    public String title;

    public OnItemClickListener2 clickListener;
    public ItemViewCallback titleListener;

    public ACache configManager;
    public RequestOptions requestOptions;

    //构造方法，传入需要的一些参数
    public RecommendTitleAdapter(Activity activity, LinearLayoutHelper layoutHelper,
                                 int itemCount, String title) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.title = title;
        this.layoutParams = layoutParams;
        configManager = ACache.get(activity);
        // Glide options: fitCenter scaling and the launcher icon as the error image.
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
        // A count of 0 leaves the section empty; 1 gives a single header row.
        return itemCount;
    }


    public void setSelectedPosition(int position) {
        // Stores the position and rebinds every row of the section.
        selectedPosition = position;
        notifyDataSetChanged();

    }


    @Override
    public HotActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        //动态加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_activity_two, parent, false);
        return new HotActivityHolder(view, clickListener, titleListener);
    }


    @Override
    public void onBindViewHolder(HotActivityHolder holder, int position) {
        // position is ignored, so every row shows the same title.
        holder.nameText.setText(title);
    }

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitleListener(ItemViewCallback titleListener) {
        this.titleListener = titleListener;
    }
}
