/*
 * The body is read as text, parsed with the presenter model's Gson into an untyped Map, and a
 * status of 200 picks the success toast; any other status shows the server's msg. Read failures
 * are only printed and request errors are ignored, so the user sees nothing in those cases.
 */
package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Shows the outcome of setting a bundled avatar, reading status and msg from the JSON reply.
 */
public class HeadIdUploadObserver implements Observer<ResponseBody> {

    public final PersonalInfoPresenter presenter;

    public HeadIdUploadObserver(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Map map = PersonalInfoPresenter.getModel(presenter).gson.fromJson(responseBody.string(), Map.class);
            // Gson gives null for an empty body, which skips both toasts.
            if (map != null) {
                // Gson reads every JSON number in a Map as a Double.
                if (((Double) map.get("status")).intValue() == 200) {
                    Toast.makeText(PersonalInfoPresenter.getActivity(presenter), "头像设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    // String.valueOf shows a missing msg as the text null instead of throwing.
                    Toast.makeText(PersonalInfoPresenter.getActivity(presenter), String.valueOf(map.get("msg")), Toast.LENGTH_SHORT).show();
                }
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
