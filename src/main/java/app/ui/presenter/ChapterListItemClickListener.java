/*
 * Handles taps on a ChapterListPresenter3 chapter list, opening Chaper_Exercise_level_Four for the
 * tapped item or showing the VIP dialog. Data for every launch comes from the presenter's
 * mockExamItems at the tapped position. One permission check instead reads the chapterBean given
 * at construction. A "BaseTest" permission opens any item, and apps whose name contains "(正高)" or
 * "(副高)" open only position 0. Otherwise, when the repository's subject type is 6, a child with
 * permission id 2 gets the VIP dialog and other items open. For any other subject type, every item
 * opens.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class ChapterListItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterListPresenter3 host;

    /**
     * In the subject-type-6 branch its children are indexed by the same position as mockExamItems,
     * so the two lists must line up for the permission check to match the item that gets launched.
     */
    public final Chapter_Classa_List_Bean chapterBean;

    public ChapterListItemClickListener(ChapterListPresenter3 chapterListPresenter3, Chapter_Classa_List_Bean chapterClassaListBean) {
        host = chapterListPresenter3;
        chapterBean = chapterClassaListBean;
        // 保存外部类引用
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         // Read once per tap; the app-name checks below call getAppName on it only when the
         // permission check fails.
         UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            if(UserManager.getInstance().hasFpPermission("BaseTest")){
                // Every launch here uses startActivity, not the result form, with type fixed at 1
                // and the extra key "Avtivity" spelled as shown, so a receiving screen must read
                // that exact key.
                Intent intent = new Intent(ChapterListPresenter3.getActivity(host), Chaper_Exercise_level_Four.class);
                intent.putExtra("TitleName", host.mockExamItems.get(position).getChapterName());
                intent.putExtra("CtpId", host.mockExamItems.get(position).getMaterialCptID());
                intent.putExtra("childfour", host.mockExamItems.get(position));
                intent.putExtra("isActivity", "Yes");
                intent.putExtra("type", 1);
                intent.putExtra("Avtivity", "ZZLX");
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("positions",position);
                ChapterListPresenter3.getActivity(host).startActivity(intent);
            }else if (loginInfo.getAppName().contains("(正高)")) {
                // Only the first item is open for these apps; for example, tapping position 3
                // shows the VIP dialog.
                if(position == 0){
                    Intent intent = new Intent(ChapterListPresenter3.getActivity(host), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", host.mockExamItems.get(position).getChapterName());
                    intent.putExtra("CtpId", host.mockExamItems.get(position).getMaterialCptID());
                    intent.putExtra("childfour", host.mockExamItems.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("Avtivity", "ZZLX");
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions",position);
                    ChapterListPresenter3.getActivity(host).startActivity(intent);
                }else {
                    ChapterListPresenter3.showVipDialogFor(host);
                }
            } else if (loginInfo.getAppName().contains("(副高)")) {
                if(position == 0){
                    Intent intent = new Intent(ChapterListPresenter3.getActivity(host), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", host.mockExamItems.get(position).getChapterName());
                    intent.putExtra("CtpId", host.mockExamItems.get(position).getMaterialCptID());
                    intent.putExtra("childfour", host.mockExamItems.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("Avtivity", "ZZLX");
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions",position);
                    ChapterListPresenter3.getActivity(host).startActivity(intent);
                }else {
                    ChapterListPresenter3.showVipDialogFor(host);
                }
            } else {
                // Subject type 6 is the only case in which a per-item permission is consulted; any
                // other type opens every item.
                if (ChapterListPresenter3.getRepository(host).getSubjectType() == 6) {
                    // Only permission id 2 blocks the item; any other id opens it.
                    if(chapterBean.getChilds().get(position).getPermissionID() == 2){
                        ChapterListPresenter3.showVipDialogFor(host);
                    }else {
                        Intent intent = new Intent(ChapterListPresenter3.getActivity(host), Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", host.mockExamItems.get(position).getChapterName());
                        intent.putExtra("CtpId", host.mockExamItems.get(position).getMaterialCptID());
                        intent.putExtra("childfour", host.mockExamItems.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 1);
                        intent.putExtra("Avtivity", "ZZLX");
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions",position);
                        ChapterListPresenter3.getActivity(host).startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(ChapterListPresenter3.getActivity(host), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", host.mockExamItems.get(position).getChapterName());
                    intent.putExtra("CtpId", host.mockExamItems.get(position).getMaterialCptID());
                    intent.putExtra("childfour", host.mockExamItems.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("Avtivity", "ZZLX");
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions",position);
                    ChapterListPresenter3.getActivity(host).startActivity(intent);
                }
            }
    }
}
