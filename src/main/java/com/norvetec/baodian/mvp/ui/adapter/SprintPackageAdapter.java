/*
 * Shows sprint package children as item_examguide rows through BaseQuickAdapter. convert sets the
 * name and uses isShow to decide which one of the icon and the tag view is visible.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SprintPackageInfoBean;

import org.jetbrains.annotations.NotNull;

public class SprintPackageAdapter extends BaseQuickAdapter<SprintPackageInfoBean.DataBean.ChildsBean, BaseViewHolder> {


    public SprintPackageAdapter() {
        super(R.layout.item_examguide);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SprintPackageInfoBean.DataBean.ChildsBean item) {
        baseViewHolder.setText(R.id.fla_tv_name, item.getName());
        // setGone hides a view when its flag is true. So isShow true hides the icon and shows the
        // tag, and false does the reverse.
        baseViewHolder.setGone(R.id.fla_iv_ic, item.isShow());
        baseViewHolder.setGone(R.id.fla_tv_tag, !item.isShow());
    }
}
