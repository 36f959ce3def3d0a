/*
 * Posts the caller's parameter map to the subject-groups endpoint through the network manager
 * inherited from BaseRepository. It returns the raw ResponseBody stream, requested on the io
 * scheduler and delivered on the Android main thread, so subscribers may update views directly.
 */
package app.presenter;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 获取科目对应的QQ群
 */
public class SubjectGroupLoader extends BaseRepository {

    public SubjectGroupLoader(@NotNull Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> fetchSubjectGroups(Map<String, Object> map) {
        return getNetWorkManager().learnAddQQgroup("https://slb-exam.exam-app.example/api/groups/getSubjectGroups", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
