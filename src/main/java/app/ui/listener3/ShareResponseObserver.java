/*
 * RxJava observer for the share request's response body. On a response it logs the body and the
 * request extras, shows a success toast, sets sharing type 11 on the item at
 * handler.parent.position through the activity's recursive setter, writes the result back at that
 * position and refreshes the adapter. Errors are only logged, and no state changes.
 */
package app.ui.listener3;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShareResponseObserver implements Observer<ResponseBody> {
    public final ShareResultListener handler;
    public final Map extras;

    public ShareResponseObserver(ShareResultListener handler, Map extras) {
        this.handler = handler;
        this.extras = extras;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // ResponseBody.string() reads and consumes the body, so it can be called only once; an
            // IOException while reading skips the toast and the list update.
            Log.e("SHARESHAREZHIYE", responseBody.string());
            Log.e("SHARESHAREZHIYESSSS", extras.toString());
            Toast.makeText(((DbaseActivity) handler.parent.activity).activity, "分享成功!", Toast.LENGTH_SHORT).show();
            Chapter_Classa_List_Bean.ChildsBeanXX tempChildsXX = handler.parent.activity.setSharingTypeRecursive(Chaper_Exercise_level_Four.getItemsOf(handler.parent.activity).get(handler.parent.position), 11);
            Chaper_Exercise_level_Four.getItemsOf(handler.parent.activity).set(handler.parent.position, tempChildsXX);
            Chaper_Exercise_level_Four.getAdapterOf(handler.parent.activity).notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("SHARESHAREZHIYESSSS", e.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDADAKDJ", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
