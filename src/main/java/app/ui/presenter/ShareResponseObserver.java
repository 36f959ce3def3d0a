/*
 * Observer for a share request's response. On a body it shows a success toast and marks the
 * chapter at index owner.owner.typeOne, in the ChapterExercisePresenter reached through
 * owner.owner.typeTwo, as sharing type 11, then refreshes the adapter. Errors and completion are
 * ignored.
 */
package app.ui.presenter;

import android.widget.Toast;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ShareResponseObserver implements Observer<ResponseBody> {

    public final ShareCallback owner;

    public ShareResponseObserver(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // Reading the body consumes it and the text is discarded. If reading throws
            // IOException, the toast and list update are skipped and only the stack trace is
            // printed.
            responseBody.string();
            Toast.makeText(ChapterExercisePresenter.getActivity(owner.owner.typeTwo), "分享成功", Toast.LENGTH_SHORT).show();
            Chapter_Classa_List_Bean.ChildsBeanXX cxx = owner.owner.typeTwo.applySharingType(ChapterExercisePresenter.getSelectedChapters(owner.owner.typeTwo).get(owner.owner.typeOne), 11);
            (ChapterExercisePresenter.getSelectedChapters(owner.owner.typeTwo).get(owner.owner.typeOne)).setSharingType(11);
            ChapterExercisePresenter.getSelectedChapters(owner.owner.typeTwo).set(owner.owner.typeOne, cxx);
            ChapterExercisePresenter.getChapterAdapter(owner.owner.typeTwo).notifyDataSetChanged();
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
