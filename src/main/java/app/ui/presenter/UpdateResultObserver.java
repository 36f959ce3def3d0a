/*
 * Handles the personal-info update response. The body is parsed into a Map with the model's Gson,
 * and a toast shows a success message for status 200 or the server's msg otherwise. Completion,
 * errors and subscription are ignored.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class UpdateResultObserver implements Observer<ResponseBody> {

    public final PersonalInfoPresenter presenter;

    public UpdateResultObserver(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // If reading the body throws IOException, the stack trace is printed and no toast is
            // shown.
            String s = responseBody.string();
            // Gson turns JSON numbers in a Map into Double, hence the double cast on status; a
            // status of 200 arrives as 200.0 and becomes 200.
            Map map = PersonalInfoPresenter.getModel(presenter).gson.fromJson(s, Map.class);
            // Gson returns null for an empty body, and in that case nothing is shown.
            if (map != null) {
                int ss = Double.valueOf((double) map.get("status")).intValue();
                Log.e("FSKJGLKJFSGKJLSFGSF", ss + "");
                if (ss == 200) {
                    Toast.makeText(PersonalInfoPresenter.getActivity(presenter), "更新成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PersonalInfoPresenter.getActivity(presenter), map.get("msg").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
