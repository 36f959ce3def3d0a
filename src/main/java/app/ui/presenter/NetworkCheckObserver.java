/*
 * Reads the server reply to the mark-as-read request. On status 200 it ends the discussion
 * screen's edit mode; on any other status it shows a network-settings toast.
 */
package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class NetworkCheckObserver implements Observer<ResponseBody> {
            public final MarkReadClickListener owner;
            public NetworkCheckObserver(MarkReadClickListener markReadClickListener) { owner = markReadClickListener; }
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {
                    // string() reads the whole body, which can be consumed only once.
                    String output = responseBody.string();
                    // Gson is given Map.class, so nested numbers come back as Double values.
                    Map<String, Object> getTextMap = TaoLunPresenter.getModel(owner.owner).gson.fromJson(output,Map.class);
                    // The status therefore arrives as a Double such as 200.0; going through its
                    // text and Double.valueOf then intValue yields 200.
                    int code = Double.valueOf(getTextMap.get("status").toString()).intValue();
                    if (code == 200) {
                        owner.owner.exitEditMode();
                    } else {
                        Toast.makeText(TaoLunPresenter.getActivity(owner.owner), "请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }
