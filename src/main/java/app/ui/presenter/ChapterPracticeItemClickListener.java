/*
 * Handles a tap on a chapter practice row by opening the level-four exercise screen or showing the
 * VIP dialog, in the same decision order as ChapterItemClickListener2: the stored VIPINFO setting,
 * then the app name, then the subject type and permission. The intent carries the chapter name and
 * material chapter ID of the historyChapters entry at the tapped position, with type 1. Unlike
 * ChapterItemClickListener2, it doesn't record the position on the presenter, and permission is
 * read per row from the chapter bean's children.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class ChapterPracticeItemClickListener implements AdapterView.OnItemClickListener {
    public final HistoryExamPresenter presenter;
    /**
     * The same position indexes both this bean's child list and historyChapters, so their orders
     * are expected to match.
     */
    public final Chapter_Classa_List_Bean chapterBean;

    public ChapterPracticeItemClickListener(HistoryExamPresenter presenter, Chapter_Classa_List_Bean chapterBean) {
        this.presenter = presenter;
        this.chapterBean = chapterBean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read on every tap, but only the app-name branches use it, and they are reached only when
        // VIPINFO isn't "200".
        UserLoginBean.UserLoginInfo info = UserManager.getInstance().getLoginInfo();
        // An empty or missing VIPINFO setting makes the tap do nothing.
        if (!TextUtils.isEmpty(presenter.getSettings().getString("VIPINFO"))) {
            Intent intent;
            // "200" opens any row, skipping the app-name and permission checks.
            if (presenter.getSettings().getString("VIPINFO").equals("200")) {
                intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                intent.putExtra("TitleName", presenter.historyChapters.get(position).getChapterName());
                intent.putExtra("CtpId", presenter.historyChapters.get(position).getMaterialCptID());
                intent.putExtra("childfour", presenter.historyChapters.get(position));
                intent.putExtra("isActivity", "Yes");
                // Type is 1 on every route here, where ChapterItemClickListener2 sends 0.
                intent.putExtra("type", 1);
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("positions", position);
                HistoryExamPresenter.getActivity(presenter).startActivity(intent);
            } else if (info.getAppName().contains("(正高)")) {
                if (position == 0) {
                    intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", presenter.historyChapters.get(position).getChapterName());
                    intent.putExtra("CtpId", presenter.historyChapters.get(position).getMaterialCptID());
                    intent.putExtra("childfour", presenter.historyChapters.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                } else {
                    presenter.showVipDialog();
                }
            } else if (info.getAppName().contains("(副高)")) {
                if (position == 0) {
                    intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", presenter.historyChapters.get(position).getChapterName());
                    intent.putExtra("CtpId", presenter.historyChapters.get(position).getMaterialCptID());
                    intent.putExtra("childfour", presenter.historyChapters.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                } else {
                    presenter.showVipDialog();
                }
            } else {
                // Subject type 6 checks the tapped row's child permission: ID 2 shows the VIP
                // dialog, anything else opens the screen.
                if (presenter.getDataRepository().getSubjectType() == 6) {
                    if (chapterBean.getChilds().get(position).getPermissionID() == 2) {
                        presenter.showVipDialog();
                    } else {
                        intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", presenter.historyChapters.get(position).getChapterName());
                        intent.putExtra("CtpId", presenter.historyChapters.get(position).getMaterialCptID());
                        intent.putExtra("childfour", presenter.historyChapters.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 1);
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                    }
                } else {
                    intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", presenter.historyChapters.get(position).getChapterName());
                    intent.putExtra("CtpId", presenter.historyChapters.get(position).getMaterialCptID());
                    intent.putExtra("childfour", presenter.historyChapters.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    // This route, for subject types other than 6, sends an empty STATUS where the
                    // other routes send "zhangjie".
                    intent.putExtra("STATUS", "");
                    intent.putExtra("positions", position);
                    HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                }
            }
        }
    }
}
