/*
 * Resets the mistake screen to show every chapter when the all-chapters menu entry is tapped. The
 * presenter's chapter id and title list are set to -1, and its query is rebuilt from the status
 * code, the -1 chapter and the total count. The pager list is then rebuilt at one page per 50
 * questions, with each pager sharing the same query map. A zero count shows the empty hint
 * instead, and both paths close the right drawer.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import app.mistake.pager.MistakePager;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;
import com.norvetec.baodian.mvp.ui.adapter.MySubjectAdapter;

public class MistakeMenuClickListener implements View.OnClickListener {
    public final MenuObserver owner;

    public MistakeMenuClickListener(MenuObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(owner.presenter).selectFirstTab();
        // The title list is reduced to the single -1 id, which the menu adapter receives as its
        // title list.
        MyMistakeTwoPresenter.setCptId(owner.presenter, "-1");
        owner.presenter.titleList.clear();
        owner.presenter.titleList.add(MyMistakeTwoPresenter.getCptId(owner.presenter));
        Log.e("TAGDAJFGSFSCPTIDS", MyMistakeTwoPresenter.getCptId(owner.presenter));
        // The query map is cleared and refilled, not replaced, so every pager built below holds
        // the same map with these values.
        MyMistakeTwoPresenter.getQueryParams(owner.presenter).clear();
        MyMistakeTwoPresenter.getQueryParams(owner.presenter).put("oldfirst", MyMistakeTwoPresenter.getActivity(owner.presenter).getStatusCode());
        MyMistakeTwoPresenter.getQueryParams(owner.presenter).put("cptId", "-1");
        MyMistakeTwoPresenter.getQueryParams(owner.presenter).put("size", "" + MyMistakeTwoPresenter.getTotalCount(owner.presenter));
        // Old pagers are removed before counting, so an empty result leaves no stale pages behind.
        MyMistakeTwoPresenter.getPagers(owner.presenter).clear();
        // The stored total is used for every listed tag; any other tag counts as zero questions.
        int questionLimit;
        // The limit is the total count for mistake, collection, note, error-prone and hot lists,
        // 0 otherwise.
        if (MyMistakeTwoPresenter.getMistakeTitle(owner.presenter).equals(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag()) ||
                MyMistakeTwoPresenter.getCollectionTitle(owner.presenter).equals(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag()) ||
                MyMistakeTwoPresenter.getNoteTitle(owner.presenter).equals(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag())) {
            questionLimit = MyMistakeTwoPresenter.getTotalCount(owner.presenter);
        } else if (MyMistakeTwoPresenter.getErrorProneTitle(owner.presenter).equals(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag()) ||
                MyMistakeTwoPresenter.getHotTitle(owner.presenter).equals(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag())) {
            questionLimit = MyMistakeTwoPresenter.getTotalCount(owner.presenter);
        } else {
            questionLimit = 0;
        }
        // Zero shows a (0) title and the empty hint, and builds no pages or adapter.
        if (questionLimit == 0) {
            MyMistakeTwoPresenter.getActivity(owner.presenter).getMyTitle().setText(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag() + " (0) ");
            MyMistakeTwoPresenter.getActivity(owner.presenter).showEmptyHint();
        } else {
            MyMistakeTwoPresenter.getActivity(owner.presenter).getMyTitle().setText(MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag() + " (" + questionLimit + ") ");
            // one page per 50 questions, rounded up
            if (questionLimit % 50 == 0) {
                // An exact multiple of 50 needs no extra page.
                MyMistakeTwoPresenter.setPageCount(owner.presenter, questionLimit / 50);
            } else {
                // For example, 120 questions give 120 / 50 = 2 full pages plus one for the
                // remaining 20, so 3 pages.
                MyMistakeTwoPresenter.setPageCount(owner.presenter, questionLimit / 50 + 1);
            }
            Log.e("JGSSGFJSGFS", MyMistakeTwoPresenter.getTotalCount(owner.presenter) + "---" + MyMistakeTwoPresenter.getPageCount(owner.presenter));
            // Each pager gets its page index, the current tag and the shared query map.
            for (int i = 0; i < MyMistakeTwoPresenter.getPageCount(owner.presenter); i++) {
                MyMistakeTwoPresenter.getPagers(owner.presenter).add(new MistakePager(MyMistakeTwoPresenter.getActivity(owner.presenter), i, MyMistakeTwoPresenter.getActivity(owner.presenter).getMistakeTag(), MyMistakeTwoPresenter.getQueryParams(owner.presenter)));
            }
            MyMistakeTwoPresenter.getActivity(owner.presenter).myMistakaViewPager.setAdapter(new MySubjectAdapter(MyMistakeTwoPresenter.getPagers(owner.presenter)));
            MyMistakeTwoPresenter.getActivity(owner.presenter).selectFirstTab();
            MyMistakeTwoPresenter.getActivity(owner.presenter).showContent();
            // With a single page the page titles are hidden.
            if (MyMistakeTwoPresenter.getPageCount(owner.presenter) == 1) {
                MyMistakeTwoPresenter.getActivity(owner.presenter).hideTitles();
            }
        }

        // The drawer closes on both paths, after the content has been updated.
        MyMistakeTwoPresenter.getActivity(owner.presenter).getMycehua().closeDrawer(Gravity.RIGHT);
    }
}
