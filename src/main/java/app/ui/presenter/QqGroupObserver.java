/*
 * Handles the group-info response requested by TeacherPresenter. The raw body is parsed with Gson
 * into QQGroupNetBean, an Android key is chosen from the data list, and a view intent with a URI
 * ending in that key is started from the teacher activity. A non-200 status shows the server
 * message in a toast instead.
 */
package app.ui.presenter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.util.UserManager;
import com.google.gson.Gson;

import com.norvetec.baodian.entity.QQGroupNetBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class QqGroupObserver implements Observer<ResponseBody> {
    public final TeacherPresenter presenter;

    public QqGroupObserver(TeacherPresenter teacherPresenter) {
        presenter = teacherPresenter;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads the whole body once. An IOException here is only printed, and no
            // intent or toast follows.
            String result = responseBody.string();
            Log.e("JGDJGFSFS", result);
            QQGroupNetBean addQqGroup = new Gson().fromJson(result, QQGroupNetBean.class);
            if (addQqGroup != null) {
                int code = addQqGroup.getStatus();
                if (code == 200) {
                    if (addQqGroup.getData() != null) {
                        List<QQGroupNetBean.DataBean> dataList = addQqGroup.getData();
                        String key = null;
                        // Later entries overwrite earlier ones, so the last entry whose vn equals
                        // the app's vn, or is 0, supplies the key. For example, entries with vn 0
                        // and then vn 5, with app vn 5, yield the second entry's key.
                        for (int i = 0; i < dataList.size(); i++) {
                            QQGroupNetBean.DataBean data = dataList.get(i);
                            if (data.getVn() == UserManager.getInstance().getAppVn()) {
                                key = data.getAndroidKey();
                            } else if (data.getVn() == 0) {
                                key = data.getAndroidKey();
                            }

                        }
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
                        TeacherPresenter.getActivity(presenter).startActivity(intent);
                    }
                } else {
                    Toast.makeText(TeacherPresenter.getActivity(presenter), addQqGroup.getMsg(), Toast.LENGTH_SHORT).show();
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
