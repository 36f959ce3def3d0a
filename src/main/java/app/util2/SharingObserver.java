/*
 * Reacts to a share-status response for PageRouter. A data value of 0 starts the share flow
 * through ShareDialogPresenter; any other value opens New_Practice_level_First_Activity with
 * listType LNTest. onSubscribe does not keep the Disposable, so this observer cannot cancel its
 * subscription.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.ui.presenter.ShareDialogPresenter;

import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class SharingObserver implements Observer<SharingBean> {

    public final PageRouter presenter;
    public final Activity activity;

    public SharingObserver(PageRouter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SharingBean sharingBean) {
        // Zero takes the share branch; any other value, negative included, is treated as already
        // shared. The router's requesting flag is left set in this branch.
        if (sharingBean.getData() == 0) {
            Log.e("ATAGDADHSJFGSFGSD", "没有分享!");
            ShareDialogPresenter shareDialogPresenter = new ShareDialogPresenter(activity);
            try {
                shareDialogPresenter.fetchActivationInfo();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // The request flag is cleared on this path and when the request fails.
            PageRouter.setRequestingFor( presenter,false);
            Log.e("ATAGDADHSJFGSFGSD", "分享过!");
            Intent intent = new Intent();
            intent.setClass(activity, New_Practice_level_First_Activity.class);
            intent.putExtra("listType", "LNTest");
            intent.putExtra("title", "历年真题");
            activity.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
        PageRouter.setRequestingFor( presenter,false);
        Log.e("ATAGDADHSJFGSFGSD", "share status request failed", e);
    }

    @Override
    public void onComplete() {

    }
}
