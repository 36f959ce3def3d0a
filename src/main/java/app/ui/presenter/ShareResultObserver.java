/*
 * Handles the reply to a share report. On success it shows a toast, marks the shared chapter entry
 * with sharing type 11, and refreshes the chapter list. The entry is found in the chapter
 * presenter's selected list at the holder's requestCode index.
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

public class ShareResultObserver implements Observer<ResponseBody> {
            public final ShareResultListener2 owner;
            /**
             * Kept only for logging after a successful reply.
             */
            public final Map shareParams;

            public ShareResultObserver(ShareResultListener2 shareResultListener2, Map params) {
                owner = shareResultListener2;
                shareParams = params;
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is read and dropped; any reply that reaches onNext without an
                    // IOException is treated as a successful share.
                    responseBody.string();
                    Toast.makeText(ChapterExercisePresenter.getActivity(owner.holder.presenter), "分享成功!", Toast.LENGTH_SHORT).show();
                    Log.e("SHARESHAREZHIYE", shareParams.toString());
                        /*此处从网络上传获取得到的状态更改成为11代表已经成功分享；为了避免重复使用Map集合存储变量的状态的类型需要先获取，
                        然后Set->setSharingType(11)->如果已经是11或者是11在设置的数值也是11不会产生其他影响；
                         */
                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = owner.holder.presenter.applySharingType(ChapterExercisePresenter.getSelectedChapters(owner.holder.presenter).get(owner.holder.requestCode), 11);
                    ChapterExercisePresenter.getSelectedChapters(owner.holder.presenter).get(owner.holder.requestCode).setSharingType(11);
                    // The returned bean replaces the entry at the same index, so the list size and
                    // order stay the same.
                    ChapterExercisePresenter.getSelectedChapters(owner.holder.presenter).set(owner.holder.requestCode, childsBeanXX);
                    // Refreshing the adapter shows the new sharing type.
                    ChapterExercisePresenter.getActivity(owner.holder.presenter).getChapterAdapter().notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Log.e does not accept a null message, so the message goes through String.valueOf.
                Log.e("TAGDADAKDJ", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        }
