/*
 * Reads the response of a share request, shows a toast with the outcome and emits whether it
 * succeeded. On status 200 it also asks ChapterMenuPresenter to refresh the shared chapters for
 * the stored type and items.
 */
package app.presenter;

import android.widget.Toast;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShareResultMapper implements Function<ResponseBody, ObservableSource<Boolean>> {
    public final ChapterMenuPresenter repository;
    public final int type;
    public final List items;

    public ShareResultMapper(ChapterMenuPresenter repository, int type, List items) {
        this.repository = repository;
        this.type = type;
        this.items = items;
    }

    @Override
    public ObservableSource<Boolean> apply(ResponseBody responseBody) throws Exception {
        Gson gson = new Gson();

        boolean success = false;
        String resString = responseBody.string();
        // Parsing into a plain Map makes Gson read the numeric status as a Double, so 200 arrives
        // as 200.0. Double.valueOf(...).intValue() turns it back into 200 before comparing.
        Map map = gson.fromJson(resString, Map.class);
        if (map != null) {
            if (Double.valueOf(map.get("status").toString()).intValue() == 200) {
                // Toast calls need a thread with a Looper, normally the main thread, so this
                // mapper must run there.
                Toast.makeText(ChapterMenuPresenter.contextOf(repository), "分享成功", Toast.LENGTH_SHORT).show();
                ChapterMenuPresenter.refreshSharedChapter(repository, type, items);
                success = true;
            } else {
                // For any status other than 200, the server's msg text is shown and false is
                // emitted.
                Toast.makeText(ChapterMenuPresenter.contextOf(repository), map.get("msg").toString(), Toast.LENGTH_SHORT).show();
                success = false;
            }

        } else {
            Toast.makeText(ChapterMenuPresenter.contextOf(repository), "分享失败", Toast.LENGTH_SHORT).show();


        }
        return Observable.just(success);
    }
}
