/*
 * Handles the server's reply to a share report. The body is read and discarded, a success toast is
 * shown, and the shared item is marked with sharing type 11 and refreshed in the chapter list.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShareResponseObserver2 implements Observer<ResponseBody> {
    public final ShareListener listener;
    public final Map params;

    public ShareResponseObserver2(ShareListener shareListener, Map map) {
        listener = shareListener;
        params = map;
    }

    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // Reading the body consumes it, but its content is not checked, so any delivered
            // response counts as success. An IOException skips the toast and the update.
            responseBody.string();
            Toast.makeText(ChapterListPresenter2.getActivity(listener.clickListener.host), "分享成功!", Toast.LENGTH_SHORT).show();
            Log.e("SHARESHAREZHIYE", params.toString());
            // applySharingType returns the item to store. That item replaces the entry at the same
            // position, after the old entry has also been set to 11.
            Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = listener.clickListener.host.applySharingType(ChapterListPresenter2.getDisplayList(listener.clickListener.host).get(listener.clickListener.position), 11);
            ChapterListPresenter2.getDisplayList(listener.clickListener.host).get(listener.clickListener.position).setSharingType(11);
            ChapterListPresenter2.getDisplayList(listener.clickListener.host).set(listener.clickListener.position, childsBeanXX);
            ChapterListPresenter2.getActivity(listener.clickListener.host).getAdapter().notifyDataSetChanged();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDADAKDJ", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
