/*
 * Handles a tap on a wrong-question menu entry. It stores the entry's chapter ids on the
 * presenter, rebuilds the shared query map and splits the entry's question count into pagers for
 * the activity's view pager. It then closes the right-side drawer. All state lives on the
 * presenter reached through holder. Every MistakePager receives the same query map, so the map
 * must be filled before the pagers are built.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import app.mistake.pager.MistakePager;

import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;
import com.norvetec.baodian.mvp.ui.adapter.MySubjectAdapter;

import app.log.Logger;

public class MistakeMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MenuObserver holder;
    public final MenuBean menuBean;

    public MistakeMenuItemClickListener(MenuObserver holder, MenuBean menuBean) {
        this.holder = holder;
        this.menuBean = menuBean;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        MyMistakeTwoPresenter.getActivity(holder.presenter).showContent();
        // Index i selects the tapped MenuBean entry; its chapter ids become the presenter's cptId
        // and the only element of titleList.
        MyMistakeTwoPresenter.setCptId(holder.presenter, menuBean.getData().get(i).getChpeterIds());
        holder.presenter.titleList.clear();
        holder.presenter.titleList.add(MyMistakeTwoPresenter.getCptId(holder.presenter));
        Log.e("TAGDAJFGSFSCPTIDS", MyMistakeTwoPresenter.getCptId(holder.presenter));
        String pull;
        // The entry named 特训密卷 and any entry with exactly one question send cptId as is; otherwise
        // the list's toString form is sent, so an id abc becomes "[abc]".
        if (menuBean.getData().get(i).getNames().equals("特训密卷") || menuBean.getData().get(i).getNumbers() == 1) {
            pull = MyMistakeTwoPresenter.getCptId(holder.presenter);
        } else {
            pull = holder.presenter.titleList.toString();
        }
        // Clearing first drops keys left from an earlier tap, because the same map instance is
        // handed to every pager.
        MyMistakeTwoPresenter.getQueryParams(holder.presenter).clear();
        MyMistakeTwoPresenter.getQueryParams(holder.presenter).put("oldfirst", MyMistakeTwoPresenter.getActivity(holder.presenter).getStatusCode());
        MyMistakeTwoPresenter.getQueryParams(holder.presenter).put("cptId", pull);
        MyMistakeTwoPresenter.getQueryParams(holder.presenter).put("size", menuBean.getData().get(i).getNumbers() + "");
        Log.e("SSFKSFBSKFBS", MyMistakeTwoPresenter.getQueryParams(holder.presenter).toString());
        // Pagers from the previous selection are discarded before the new ones are added.
        MyMistakeTwoPresenter.getPagers(holder.presenter).clear();
        int length = menuBean.getData().get(i).getNumbers();
        // Zero questions puts "(0)" in the title, shows the empty hint and builds no pages.
        if (length == 0) {
            MyMistakeTwoPresenter.getActivity(holder.presenter).getMyTitle().setText(MyMistakeTwoPresenter.getActivity(holder.presenter).getMistakeTag() + " (0) ");
            MyMistakeTwoPresenter.getActivity(holder.presenter).showEmptyHint();
        } else {

            MyMistakeTwoPresenter.getActivity(holder.presenter).getMyTitle().setText(MyMistakeTwoPresenter.getActivity(holder.presenter).getMistakeTag() + " (" + length + ") ");
            // 50 questions per page
            if (length % 50 == 0) {
                // Page count is the ceiling of length over 50: 100 questions give 2 pages, 120
                // give 120 / 50 + 1 = 3.
                MyMistakeTwoPresenter.setPageCount(holder.presenter, length / 50);
            } else {
                MyMistakeTwoPresenter.setPageCount(holder.presenter, length / 50 + 1);
            }
            Logger.log("---" + MyMistakeTwoPresenter.getPageCount(holder.presenter) + "--------" + length);
            Log.e("RAGADKJSGFKSJFS", MyMistakeTwoPresenter.getPageCount(holder.presenter) + "----" + length);
            for (int j = 0; j < MyMistakeTwoPresenter.getPageCount(holder.presenter); j++) {
                // Each pager gets its zero-based page index j, the mistake tag and the shared
                // query map.
                MyMistakeTwoPresenter.getPagers(holder.presenter).add(new MistakePager(MyMistakeTwoPresenter.getActivity(holder.presenter), j, MyMistakeTwoPresenter.getActivity(holder.presenter).getMistakeTag(),
                        MyMistakeTwoPresenter.getQueryParams(holder.presenter)));
            }
            MyMistakeTwoPresenter.getActivity(holder.presenter).myMistakaViewPager.setAdapter(new MySubjectAdapter(MyMistakeTwoPresenter.getPagers(holder.presenter)));
            MyMistakeTwoPresenter.getActivity(holder.presenter).selectFirstTab();
            // With a single page the page buttons are hidden.
            if (MyMistakeTwoPresenter.getPageCount(holder.presenter) == 1) {
                MyMistakeTwoPresenter.getActivity(holder.presenter).hideTitles();
            }
        }
        MyMistakeTwoPresenter.getActivity(holder.presenter).getMycehua().closeDrawer(Gravity.RIGHT);
    }
}
