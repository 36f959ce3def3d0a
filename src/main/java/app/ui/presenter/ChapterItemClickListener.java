/*
 * Handles taps on a chapter list row. It records the tapped position in the presenter and picks
 * the row's title and chapter id according to type. It then uses the user's permissions, the app
 * name, the subject type and the row's lock, permission and sharing values to decide whether to
 * open the exercise screen or show a no-questions, purchase or share dialog. Every path that opens
 * the exercise screen first requires the row's test count to be above zero, then hides the
 * activity's zhangjieTongJi view. All row data is read from the presenter's selected chapter list
 * at the tapped position.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.util.UserManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import java.io.Serializable;

public class ChapterItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Presenter whose selected chapter list, activity, adapter and dialogs every branch goes
     * through; the list is indexed directly by the tapped position.
     */
    public final ChapterExercisePresenter presenter;
    /**
     * Selects which fields describe a row: 0 uses name and ID, any other value uses chapter name
     * and material chapter id; it is also passed to the exercise screen and to the share and
     * purchase dialogs.
     */
    public final int type;
    /**
     * Compared with "zttx"; that value opens the exercise screen under the same rules as the
     * BaseTest permission, with no lock or permission check.
     */
    public final String source;

    public ChapterItemClickListener(ChapterExercisePresenter presenter, int type, String source) {
        this.presenter = presenter;
        this.type = type;
        this.source = source;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before any branch runs, because triggerBuyDialog is given only the presenter, not
        // the position.
        ChapterExercisePresenter.setSelectedPosition(presenter, position);
        String childName;
        // For example, type 1 reads getChapterName for the title and getMaterialCptID for the
        // CtpId extra, while type 0 reads getName and getID.
        if (type == 0) {
            childName = ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getName();
        } else {
            childName = ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getChapterName();

        }
        int intPointChapterId;
        if (type == 0) {
            intPointChapterId = ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getID();
        } else {
            intPointChapterId = ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getMaterialCptID();
        }


        // First rule wins: the BaseTest permission or the zttx source skips the lock, permission
        // and sharing fields and only checks that the row has questions.
        if (UserManager.getInstance().hasFpPermission("BaseTest") || "zttx".equals(source)) {
            if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getTestNum() > 0) {

                // Extras carry the title, chapter id, the whole row as a Serializable, the type
                // and the position; request code 2 is the code the activity receives back in its
                // result callback.
                Intent intent = new Intent(ChapterExercisePresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                intent.putExtra("TitleName", childName);
                intent.putExtra("CtpId", intPointChapterId);
                Serializable serializable = ChapterExercisePresenter.getSelectedChapters(presenter).get(position);
                intent.putExtra("childfour", serializable);
                intent.putExtra("isActivity", "Yes");
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("type", type);
                intent.putExtra("positions", position);


                ChapterExercisePresenter.getActivity(presenter).startActivityForResult(intent, 2);
                // Hidden only after the exercise screen is started; the no-questions and dialog
                // paths leave it visible.
                ChapterExercisePresenter.getActivity(presenter).zhangjieTongJi.setVisibility(View.GONE);
            } else {
                SlipDialog.getInstance().showNoTestDialog(ChapterExercisePresenter.getActivity(presenter));
            }
        } else if (UserManager.getInstance().getAppName().contains("正高") || UserManager.getInstance().getAppName().contains("副高")) {
            // For app names containing 正高 or 副高, a lock value of 2 means the row cannot be taken
            // and the purchase dialog is shown; any other lock value opens the row if it has
            // questions.
            if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getLock() != 2) {
                //可测
                if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getTestNum() > 0) {
                    Intent intent = new Intent(ChapterExercisePresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", childName);
                    intent.putExtra("CtpId", intPointChapterId);
                    Serializable serializable = ChapterExercisePresenter.getSelectedChapters(presenter).get(position);
                    intent.putExtra("childfour", serializable);
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", type);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    // Unlike the first branch, this path also sets linianShare to No.
                    intent.putExtra("linianShare", "No");
                    ChapterExercisePresenter.getActivity(presenter).startActivityForResult(intent, 2);
                    ChapterExercisePresenter.getActivity(presenter).zhangjieTongJi.setVisibility(View.GONE);
                } else {
                    SlipDialog.getInstance().showNoTestDialog(ChapterExercisePresenter.getActivity(presenter));
                }
            } else {
                //不可测，购买弹出框
                ChapterExercisePresenter.triggerBuyDialog(presenter);
            }
        } else if (UserManager.getInstance().getSubjectType() == 6) {
            // Subject type 6 checks the permission ID instead of the lock field: a value of 2 asks
            // the presenter to show the purchase dialog for this position and type.
            if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getPermissionID() == 2) {
                presenter.showPurchaseDialog(position, type);
            } else {
                if (!UserManager.getInstance().hasFpPermission("BaseTest")) {
                    // isLinian stops the generic open below from running a second time after the
                    // 历年真题 branch has already handled the row.
                    boolean isLinian = false;
                    if (childName.contains("历年真题")) {

                        isLinian = true;
                        int sharingType = ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getSharingType();
                        // A sharing type of 10 shows the share dialog and refreshes the adapter
                        // instead of opening the row; any other sharing type opens it normally.
                        if (sharingType == 10) {
                            ChapterExercisePresenter.showShareDialogFor(presenter, position, type);
                            ChapterExercisePresenter.getChapterAdapter(presenter).notifyDataSetChanged();
                        } else {
                            if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getTestNum() > 0) {
                                Intent intent = new Intent(ChapterExercisePresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", childName);
                                intent.putExtra("CtpId", intPointChapterId);
                                Serializable serializable = ChapterExercisePresenter.getSelectedChapters(presenter).get(position);
                                intent.putExtra("childfour", serializable);
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", type);
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", position);
                                intent.putExtra("linianShare", "No");
                                ChapterExercisePresenter.getActivity(presenter).startActivityForResult(intent, 2);
                                ChapterExercisePresenter.getActivity(presenter).zhangjieTongJi.setVisibility(View.GONE);
                            } else {
                                SlipDialog.getInstance().showNoTestDialog(ChapterExercisePresenter.getActivity(presenter));
                            }
                        }
                    }
                    if (!isLinian) {
                        // Rows without 历年真题 in the title open here, without the linianShare extra.
                        if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getTestNum() > 0) {
                            Intent intent = new Intent(ChapterExercisePresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", childName);
                            intent.putExtra("CtpId", intPointChapterId);
                            Serializable serializable = ChapterExercisePresenter.getSelectedChapters(presenter).get(position);
                            intent.putExtra("childfour", serializable);
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", type);
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("positions", position);
                            ChapterExercisePresenter.getActivity(presenter).startActivityForResult(intent, 2);
                            ChapterExercisePresenter.getActivity(presenter).zhangjieTongJi.setVisibility(View.GONE);
                        } else {
                            SlipDialog.getInstance().showNoTestDialog(ChapterExercisePresenter.getActivity(presenter));
                        }
                    }
                }
            }
        } else {


            // Default branch: same lock rule as the 正高/副高 branch, except that locked rows titled
            // with 历年真题 get share handling rather than the purchase dialog.
            if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getLock() != 2) {
                //可测
                if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getTestNum() > 0) {
                    Intent intent = new Intent(ChapterExercisePresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", childName);
                    intent.putExtra("CtpId", intPointChapterId);
                    Serializable serializable = ChapterExercisePresenter.getSelectedChapters(presenter).get(position);
                    intent.putExtra("childfour", serializable);
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", type);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    intent.putExtra("linianShare", "No");
                    ChapterExercisePresenter.getActivity(presenter).startActivityForResult(intent, 2);
                    ChapterExercisePresenter.getActivity(presenter).zhangjieTongJi.setVisibility(View.GONE);
                } else {
                    SlipDialog.getInstance().showNoTestDialog(ChapterExercisePresenter.getActivity(presenter));
                }
            } else {
                //不可测
                if (childName.contains("历年真题")) {//历年真题
                    int sharingType = ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getSharingType();
                    // Sharing type 11 lets a locked 历年真题 row open anyway; the LNSHARE flag is
                    // saved in shared preferences before the screen starts, and only when the row
                    // has questions.
                    if (sharingType == 11) {
                        if (ChapterExercisePresenter.getSelectedChapters(presenter).get(position).getTestNum() > 0) {
                            SPStaticUtils.put("LNSHARE", true);
                            Intent intent = new Intent(ChapterExercisePresenter.getActivity(presenter), Chaper_Exercise_level_Four.class);
                            // This path uses the childName and intPointChapterId computed above,
                            // like the other paths.
                            intent.putExtra("TitleName", childName);
                            intent.putExtra("CtpId", intPointChapterId);
                            Serializable serializable = ChapterExercisePresenter.getSelectedChapters(presenter).get(position);
                            intent.putExtra("childfour", serializable);
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", type);
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("positions", position);
                            intent.putExtra("linianShare", "No");
                            ChapterExercisePresenter.getActivity(presenter).startActivityForResult(intent, 2);
                            ChapterExercisePresenter.getActivity(presenter).zhangjieTongJi.setVisibility(View.GONE);
                        } else {
                            SlipDialog.getInstance().showNoTestDialog(ChapterExercisePresenter.getActivity(presenter));
                        }
                    } else {
                        // Any other sharing type shows the share dialog; unlike the subject-6
                        // path, the adapter is not refreshed here.
                        ChapterExercisePresenter.showShareDialogFor(presenter, position, type);
                    }

                } else {//其他的不可测直接跳转购买
                    ChapterExercisePresenter.triggerBuyDialog(presenter);
                }
            }

        }
    }
}
