/*
 * Shows the same chapter rows as UltimateQuestionAdapter, but built on BaseQuickAdapter. The
 * constructor passes the item_examguide layout and an optional initial list, and convert writes
 * each chapter's name into fla_tv_name.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class UltimateQuestionTwoAdapter extends BaseQuickAdapter<Chapter_Classa_List_Bean.ChildsBeanXX, BaseViewHolder> {

    public  UltimateQuestionTwoAdapter(@Nullable List<Chapter_Classa_List_Bean.ChildsBeanXX> data){
        super(R.layout.item_examguide,data);



    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, Chapter_Classa_List_Bean.ChildsBeanXX item) {

       helper.setText(R.id.fla_tv_name,item.getName());

    }
}
