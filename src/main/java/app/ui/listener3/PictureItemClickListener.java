package app.ui.listener3;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;

/**
 * Item-click listener that shows a full preview of the clicked picture. It takes the bean at the
 * clicked index from the view model's data, makes the preview visible and enabled, and has Glide
 * load the image URL into it. PictureHideClickListener hides the preview again.
 */
public class PictureItemClickListener implements OnItemClickListener {
    public final PictureListActivity activity;

        public PictureItemClickListener(PictureListActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // The adapter position is used directly as the index into the list held by the view model,
        // so the adapter and the list must hold items in the same order.
        AbaseBean abaseBean = PictureListActivity.getViewModel(activity).uiData.getValue().getDatas().getValue().get(position);
        PictureListActivity.getBinding(activity).previewImage.setVisibility(View.VISIBLE);
        // The preview is enabled here as well as shown.
        PictureListActivity.getBinding(activity).previewImage.setEnabled(true);
        // Glide is bound to the activity's context, and the request loads straight into the
        // preview view.
        Glide.with(activity.context)
                .load(abaseBean.getImgUrl())
                .into(PictureListActivity.getBinding(activity).previewImage);
    }
}
