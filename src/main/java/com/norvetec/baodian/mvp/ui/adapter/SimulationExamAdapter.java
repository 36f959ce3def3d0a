/*
 * Binds each AbaseBean to an item_simulationexam row through BaseQuickAdapter, which inflates the
 * layout and calls convert once per item. convert copies the name and tag into two text views,
 * then has Glide load the item's resource id into the image view, using the adapter's context.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public class SimulationExamAdapter extends BaseQuickAdapter<AbaseBean, BaseViewHolder> {


    public SimulationExamAdapter() {
        super(R.layout.item_simulationexam);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, AbaseBean item) {

        baseViewHolder.setText(R.id.fla_tv_name, item.getName());
        baseViewHolder.setText(R.id.fla_tv_tag, item.getTag());
        Glide.with(getContext()).load(item.getResourceId()).into((ImageView) baseViewHolder.getView(R.id.fla_iv_tupian));

    }
}
