/*
 * Builds the chapter menu in the mistake screen's side drawer from a menu response. A non-empty
 * list gets an adapter and an item-click handler, and the all-chapters entry gets a click handler
 * whenever a response arrives. The presenter's current chapter id then sets that entry's color:
 * -1, which the all-entry's handler stores, marks it as selected.
 */
package app.ui.presenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ListView;

import app.study.adapter.MenuAdapter;

import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MenuObserver implements Observer<MenuBean> {
    public final MyMistakeTwoPresenter presenter;
    public final ListView listView;

    public MenuObserver(MyMistakeTwoPresenter presenter, ListView listView) {
        this.presenter = presenter;
        this.listView = listView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MenuBean menuBean) {
        if (menuBean != null) {
            // A response with null or empty data builds no list adapter, but the all-entry handler
            // below is still attached.
            if (menuBean.getData() != null && menuBean.getData().size() > 0) {
                MenuAdapter myAdapter = new MenuAdapter(MyMistakeTwoPresenter.getActivity(presenter), menuBean.getData(), presenter.titleList);
                listView.setAdapter(myAdapter);
                listView.setOnItemClickListener(new MistakeMenuItemClickListener(this, menuBean));
            }
            MyMistakeTwoPresenter.getActivity(presenter).getMyMenuTextall().setOnClickListener(new MistakeMenuClickListener(this));
        }
        // An empty chapter id leaves the all-entry color untouched; -1 shows it blue and any other
        // id black.
        if (!TextUtils.isEmpty(MyMistakeTwoPresenter.getCptId(presenter))) {
            if (MyMistakeTwoPresenter.getCptId(presenter).equals("-1")) {
                MyMistakeTwoPresenter.getActivity(presenter).getMyMenuTextall().setTextColor(Color.parseColor("#5BB8FF"));
            } else {
                MyMistakeTwoPresenter.getActivity(presenter).getMyMenuTextall().setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
