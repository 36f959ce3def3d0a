/*
 * Opens Chaper_Exercise_level_Four for a tapped mock exam item, or shows the VIP dialog. The
 * checks run in this order. With the "BaseTest" permission, every item opens. If the app name
 * contains "(正高)" or "(副高)", only position 0 opens and other positions show the dialog. In any
 * other case, subject type 6 shows the dialog when the chapter's permission id is 2, and other
 * subject types always open. Every branch that opens the page sends the same extras taken from
 * mockExamItems at the tapped position.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class ExerciseItemClickListener implements AdapterView.OnItemClickListener {

  public final ChapterListPresenter3 owner;
  /**
   * The chapter is fixed when the listener is built, so its permission id applies the same way to
   * every position in the list.
   */
  public final Chapter_Classa_List_Bean.ChildsBeanXX chapter;

  public ExerciseItemClickListener(ChapterListPresenter3 owner, Chapter_Classa_List_Bean.ChildsBeanXX chapter) {

    this.owner = owner;
    this.chapter = chapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The index is recorded before any check, so it is updated even when only the VIP dialog
    // appears.
    ChapterListPresenter3.setCurrentIndex(owner, position);
    // loginInfo is read only when the "BaseTest" permission is missing. getAppName must then be
    // non-null for the contains checks.
    UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
    if (UserManager.getInstance().hasFpPermission("BaseTest")) {//有做题VIP，直接跳转
      Intent exsisCisIntent = new Intent(ChapterListPresenter3.getActivity(owner), Chaper_Exercise_level_Four.class);
      exsisCisIntent.putExtra("TitleName", owner.mockExamItems.get(position).getName());
      exsisCisIntent.putExtra("CtpId", owner.mockExamItems.get(position).getID());
      // The whole item is passed as an extra, so the item type must be Serializable or Parcelable
      // for this overload to compile.
      exsisCisIntent.putExtra("childfour", owner.mockExamItems.get(position));
      exsisCisIntent.putExtra("isActivity", "Yes");
      exsisCisIntent.putExtra("Avtivity", "ZZLX");
      exsisCisIntent.putExtra("STATUS", "zhangjie");
      exsisCisIntent.putExtra("type", 0);
      exsisCisIntent.putExtra("positions", position);
      ChapterListPresenter3.getActivity(owner).startActivity(exsisCisIntent);
    } else if (loginInfo.getAppName().contains("(正高)")) {
      if (position == 0) {
        Toast.makeText(ChapterListPresenter3.getActivity(owner), "这个是正高可以进行跳转", Toast.LENGTH_SHORT).show();
        Intent exsisCisIntent = new Intent(ChapterListPresenter3.getActivity(owner), Chaper_Exercise_level_Four.class);
        exsisCisIntent.putExtra("TitleName", owner.mockExamItems.get(position).getName());
        exsisCisIntent.putExtra("CtpId", owner.mockExamItems.get(position).getID());
        exsisCisIntent.putExtra("childfour", owner.mockExamItems.get(position));
        exsisCisIntent.putExtra("isActivity", "Yes");
        exsisCisIntent.putExtra("type", 0);
        exsisCisIntent.putExtra("Avtivity", "ZZLX");
        exsisCisIntent.putExtra("STATUS", "zhangjie");
        exsisCisIntent.putExtra("positions", position);
        ChapterListPresenter3.getActivity(owner).startActivity(exsisCisIntent);
      } else {
        ChapterListPresenter3.showVipDialogFor(owner);
      }
    } else if (loginInfo.getAppName().contains("(副高)")) {
      if (position == 0) {
        Intent exsisCisIntent = new Intent(ChapterListPresenter3.getActivity(owner), Chaper_Exercise_level_Four.class);
        exsisCisIntent.putExtra("TitleName", owner.mockExamItems.get(position).getName());
        exsisCisIntent.putExtra("CtpId", owner.mockExamItems.get(position).getID());
        exsisCisIntent.putExtra("childfour", owner.mockExamItems.get(position));
        exsisCisIntent.putExtra("isActivity", "Yes");
        exsisCisIntent.putExtra("type", 0);
        exsisCisIntent.putExtra("Avtivity", "ZZLX");
        exsisCisIntent.putExtra("STATUS", "zhangjie");
        exsisCisIntent.putExtra("positions", position);
        ChapterListPresenter3.getActivity(owner).startActivity(exsisCisIntent);
      } else {
        ChapterListPresenter3.showVipDialogFor(owner);
      }
    } else {
      // Subject type 6 is the only type that checks the chapter's permission id.
      if (ChapterListPresenter3.getRepository(owner).getSubjectType() == 6) {
        // A permission id of 2 blocks every position in this chapter, including position 0.
        if (chapter.getPermissionID() == 2) {
          ChapterListPresenter3.showVipDialogFor(owner);
        } else {
          Intent exsisCisIntent = new Intent(ChapterListPresenter3.getActivity(owner), Chaper_Exercise_level_Four.class);
          exsisCisIntent.putExtra("TitleName", owner.mockExamItems.get(position).getName());
          exsisCisIntent.putExtra("CtpId", owner.mockExamItems.get(position).getID());
          exsisCisIntent.putExtra("childfour", owner.mockExamItems.get(position));
          exsisCisIntent.putExtra("isActivity", "Yes");
          exsisCisIntent.putExtra("STATUS", "zhangjie");
          exsisCisIntent.putExtra("type", 0);
          exsisCisIntent.putExtra("Avtivity", "ZZLX");

          exsisCisIntent.putExtra("positions", position);
          ChapterListPresenter3.getActivity(owner).startActivity(exsisCisIntent);
        }
      } else {
        Intent exsisCisIntent = new Intent(ChapterListPresenter3.getActivity(owner), Chaper_Exercise_level_Four.class);
        exsisCisIntent.putExtra("TitleName", owner.mockExamItems.get(position).getName());
        exsisCisIntent.putExtra("CtpId", owner.mockExamItems.get(position).getID());
        exsisCisIntent.putExtra("childfour", owner.mockExamItems.get(position));
        exsisCisIntent.putExtra("isActivity", "Yes");
        exsisCisIntent.putExtra("type", 0);
        exsisCisIntent.putExtra("Avtivity", "ZZLX");
        exsisCisIntent.putExtra("STATUS", "zhangjie");
        exsisCisIntent.putExtra("positions", position);
        ChapterListPresenter3.getActivity(owner).startActivity(exsisCisIntent);
      }
    }
  }
}
