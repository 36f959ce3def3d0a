/*
 * Observer that turns a UserRandomRealBean reply into the activity's suijimenuList grid for
 * RandomTestPresenter. The reply's new and old data lists are copied. When both are empty the list
 * is hidden; otherwise it is shown with a UserRandomRealAdapter holding both lists. Only the
 * grid's column count varies: the new list decides it when it has items, else the old list, giving
 * one column for exactly one item and two for more. Errors are only logged.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.mvp.ui.adapter.UserRandomRealAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserRandomRealObserver implements Observer<UserRandomRealBean> {

    public final RandomTestPresenter owner;

    public UserRandomRealObserver(RandomTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserRandomRealBean userRandomRealBean) {
        // The elements are copied into fresh lists, so the adapter does not hold the bean's own
        // lists.
        ArrayList<UserRandomRealBean.DataBean.NewDataBean> newDataBeans = new ArrayList<>();
        ArrayList<UserRandomRealBean.DataBean.OldDataBean> oldDataBeans = new ArrayList<>();
        List<UserRandomRealBean.DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(userRandomRealBean.getData());
        newDataBeans.addAll(userRandomRealBean.getData().getNewData());
        oldDataBeans.addAll(userRandomRealBean.getData().getOldData());
        // Worked cases: new 1 and old 5 gives one column, since a non-empty new list decides; new
        // 0 and old 3 gives two columns; new 0 and old 0 hides the list.
        if (newDataBeans.size() != 0 || oldDataBeans.size() != 0) {
            Log.e("TAGAGDASIZE", "" + newDataBeans.size() + "----" + oldDataBeans.size());
            // All four branches below build the same adapter from both lists and differ only in
            // the span count passed to GridLayoutManager.
            if (newDataBeans.size() > 0) {
                if (newDataBeans.size() == 1) {
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setVisibility(View.VISIBLE);
                    UserRandomRealAdapter adapter = new UserRandomRealAdapter(newDataBeans, oldDataBeans, RandomTestPresenter.getActivity(owner));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RandomTestPresenter.getActivity(owner), 1);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setLayoutManager(gridLayoutManager);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setAdapter(adapter);
                } else {
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setVisibility(View.VISIBLE);
                    UserRandomRealAdapter adapter = new UserRandomRealAdapter(newDataBeans, oldDataBeans, RandomTestPresenter.getActivity(owner));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RandomTestPresenter.getActivity(owner), 2);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setLayoutManager(gridLayoutManager);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setAdapter(adapter);
                }
            } else if (oldDataBeans.size() > 0) {
                if (oldDataBeans.size() == 1) {
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setVisibility(View.VISIBLE);
                    UserRandomRealAdapter adapter = new UserRandomRealAdapter(newDataBeans, oldDataBeans, RandomTestPresenter.getActivity(owner));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RandomTestPresenter.getActivity(owner), 1);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setLayoutManager(gridLayoutManager);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setAdapter(adapter);
                } else {
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setVisibility(View.VISIBLE);
                    UserRandomRealAdapter adapter = new UserRandomRealAdapter(newDataBeans, oldDataBeans, RandomTestPresenter.getActivity(owner));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RandomTestPresenter.getActivity(owner), 2);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setLayoutManager(gridLayoutManager);
                    RandomTestPresenter.getActivity(owner).getSuijimenuList().setAdapter(adapter);
                }
            }
        } else {
            // Hidden rather than emptied, so any previous adapter stays attached.
            RandomTestPresenter.getActivity(owner).getSuijimenuList().setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null message is logged as the text "null", since Android's Log rejects a null message.
        Log.e("TAGDADWDW", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
