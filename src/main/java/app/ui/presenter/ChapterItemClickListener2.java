/*
 * Handles a tap on a chapter list row: it records the tapped index on the presenter, then either
 * opens the level-four exercise screen for that chapter or shows the VIP dialog. The choice
 * depends on the stored VIPINFO setting, then the logged-in app name, then, for subject type 6,
 * the permission ID of the child bean given to the constructor. Every route that opens the screen
 * sends the same extras, with type 0 and the tapped index as positions.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class ChapterItemClickListener2 implements AdapterView.OnItemClickListener {
    public final HistoryExamPresenter presenter;
    /**
     * Permission source for the subject-type-6 branch; the same bean is checked whichever row is
     * tapped.
     */
    public final Chapter_Classa_List_Bean.ChildsBeanXX childBean;

    public ChapterItemClickListener2(HistoryExamPresenter presenter, Chapter_Classa_List_Bean.ChildsBeanXX childBean) {
        this.presenter = presenter;
        this.childBean = childBean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // Stored before any checks, so the index is kept even when no screen opens or the VIP
        // dialog appears instead.
        presenter.setSelectedIndex(i);
        UserLoginBean.UserLoginInfo info = UserManager.getInstance().getLoginInfo();
        // With an empty or missing VIPINFO setting, the tap does nothing beyond recording the
        // index.
        if (!TextUtils.isEmpty(presenter.getSettings().getString("VIPINFO"))) {
            Intent intent;
            // VIPINFO equal to "200" opens any row without looking at the app name or permissions.
            if (presenter.getSettings().getString("VIPINFO").equals("200")) {
                intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                // The extras come from the historyChapters entry at the tapped index: its name,
                // its ID and the entry itself.
                intent.putExtra("TitleName", presenter.historyChapters.get(i).getName());
                intent.putExtra("CtpId", presenter.historyChapters.get(i).getID());
                intent.putExtra("childfour", presenter.historyChapters.get(i));
                // STATUS is "zhangjie" on every route of this listener.
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("isActivity", "Yes");
                intent.putExtra("type", 0);
                intent.putExtra("positions", i);
                HistoryExamPresenter.getActivity(presenter).startActivity(intent);

            } else if (info.getAppName().contains("(正高)")) {
                if (i == 0) {
                    Toast.makeText(HistoryExamPresenter.getActivity(presenter), "这个是正高可以进行跳转", Toast.LENGTH_SHORT).show();
                    intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", presenter.historyChapters.get(i).getName());
                    intent.putExtra("CtpId", presenter.historyChapters.get(i).getID());
                    intent.putExtra("childfour", presenter.historyChapters.get(i));
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 0);
                    intent.putExtra("positions", i);
                    HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                } else {
                    presenter.showVipDialog();
                }
            } else if (info.getAppName().contains("(副高)")) {
                if (i == 0) {
                    intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", presenter.historyChapters.get(i).getName());
                    intent.putExtra("CtpId", presenter.historyChapters.get(i).getID());
                    intent.putExtra("childfour", presenter.historyChapters.get(i));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 0);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", i);
                    HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                } else {
                    presenter.showVipDialog();
                }
            } else {
                // For other app names, subject type 6 is gated on the child bean: permission ID 2
                // shows the VIP dialog and any other value opens the screen; other subject types
                // always open it.
                if (presenter.getDataRepository().getSubjectType() == 6) {
                    if (childBean.getPermissionID() == 2) {
                        presenter.showVipDialog();
                    } else {
                        intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", presenter.historyChapters.get(i).getName());
                        intent.putExtra("CtpId", presenter.historyChapters.get(i).getID());
                        intent.putExtra("childfour", presenter.historyChapters.get(i));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 0);
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", i);
                        HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                    }
                } else {
                    intent = new Intent(HistoryExamPresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", presenter.historyChapters.get(i).getName());
                    intent.putExtra("CtpId", presenter.historyChapters.get(i).getID());
                    intent.putExtra("childfour", presenter.historyChapters.get(i));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 0);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", i);
                    HistoryExamPresenter.getActivity(presenter).startActivity(intent);
                }
            }
        }
    }
}
