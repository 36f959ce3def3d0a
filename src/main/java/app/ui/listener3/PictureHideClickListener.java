/*
 * Click listener that closes the picture preview by setting the preview image to GONE, so it takes
 * no layout space.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;

public class PictureHideClickListener implements View.OnClickListener {
    public final PictureListActivity activity;

    public PictureHideClickListener(PictureListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PictureListActivity.getBinding(activity).previewImage.setVisibility(View.GONE);
    }
}
