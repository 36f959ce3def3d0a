/*
 * Applies a successful commit-share response to the shared chapter entry. It reads the body, shows
 * a success toast and logs the body. It then replaces the entry at the holder's index with the
 * presenter's result for sharing type 11 and refreshes the adapter. Errors are only logged.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ShareResultObserver2 implements Observer<ResponseBody> {
    public final ShareCallbackListener2 listener;

    public ShareResultObserver2(ShareCallbackListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            // string() consumes the body and can throw IOException; when it does, the toast and
            // the list update are skipped.
            String string = value.string();
            Toast.makeText(ChapterListPresenter2.getActivity(listener.holder.presenter), "分享成功", Toast.LENGTH_SHORT).show();
            Log.e("SHARESHARELINIAN", string);
            Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = listener.holder.presenter.applySharingType(ChapterListPresenter2.getDisplayList(listener.holder.presenter).get(listener.holder.index), 11);
            // Type 11 is set on the old element, then the slot is overwritten with
            // applySharingType's result, in the same order ChapterMenuZipper uses.
            ChapterListPresenter2.getDisplayList(listener.holder.presenter).get(listener.holder.index).setSharingType(11);
            ChapterListPresenter2.getDisplayList(listener.holder.presenter).set(listener.holder.index, childsBeanXX);
            ChapterListPresenter2.getChapterAdapter(listener.holder.presenter).notifyDataSetChanged();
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

    @Override
    public void onSubscribe(Disposable d) {

    }
}
