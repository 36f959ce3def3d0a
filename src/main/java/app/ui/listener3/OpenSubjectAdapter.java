/*
 * RecyclerView adapter for OpenSubjectActivity that shows UserBuyAllBean items through data
 * binding. The layout id and variable ids go to the DataBindingAdapterB base, and convert pushes
 * each item into its row's ItemMainTwoBinding.
 */
package app.ui.listener3;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norvetec.baodian.databinding.ItemMainTwoBinding;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB;

import org.jetbrains.annotations.NotNull;

public class OpenSubjectAdapter extends DataBindingAdapterB<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> {
    public final OpenSubjectActivity activity;

    public OpenSubjectAdapter(OpenSubjectActivity activity, int layoutResId, int[] variableIds) {
        super(layoutResId, variableIds);
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean item) {
        ItemMainTwoBinding binding = holder.getBinding();
        // A holder whose view has no binding is left unchanged. executePendingBindings applies the
        // new item at once rather than on a later frame, so a recycled row does not show its
        // previous item.
        if (binding != null) {
            binding.setUserBuyAll(item);
            binding.executePendingBindings();
        }
    }
}
