/*
 * After the server acknowledges a share, shows a success toast, reads the body, and opens
 * New_Practice_level_First_Activity with listType "LNTest" and a fixed title. The activity is
 * reached through ShareCallbackListener, its ShareClickListener state and ShareDialogPresenter.
 * Error, completion and subscription events are ignored.
 */
package app.ui.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ShareSuccessObserver implements Observer<ResponseBody> {
    public final ShareCallbackListener owner;

    public ShareSuccessObserver(ShareCallbackListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Toast.makeText(ShareDialogPresenter.getActivity(owner.state.presenter), "分享成功!", Toast.LENGTH_SHORT).show();
            // Reads the body and discards it; if reading throws, the toast has already shown but
            // no navigation happens.
            responseBody.string();
            Intent intent = new Intent();
            intent.setClass(ShareDialogPresenter.getActivity(owner.state.presenter), New_Practice_level_First_Activity.class);
            intent.putExtra("listType", "LNTest");
            intent.putExtra("title", "历年真题");
            ShareDialogPresenter.getActivity(owner.state.presenter).startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
