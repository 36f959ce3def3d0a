/*
 * Click listener that closes the picture list by finishing its activity.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;

public class PictureListBackListener implements View.OnClickListener {
    public final PictureListActivity activity;

    public PictureListBackListener(PictureListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
