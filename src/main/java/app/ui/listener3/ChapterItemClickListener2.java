/*
 * Routes a tap on a row of a second-level chapter list to a deeper chapter screen or to the answer
 * page, or stops it with a no-test or purchase dialog. onItemClick takes the tapped row from the
 * host's chapterItems by position and branches on mode, on userLevel, on the app name from
 * UserManager, and on the row's lock value, sharing type and test count. A row whose getChilds()
 * is non-null opens another Chaper_Exercise_level_Four with request code 2. A row without children
 * first records its position on the host through setClickedPosition, then opens AnswerPageActivity
 * with request code 1. Mode 0 fills the title and id extras from getName and getID; any other mode
 * uses getChapterName and getMaterialCptID and adds book and chapter extras.
 */
package app.ui.listener3;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.util.UserManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import java.io.Serializable;
import java.util.List;

// 二级列表点击事件
public class ChapterItemClickListener2 implements AdapterView.OnItemClickListener {
    /**
     * The host screen also supplies chapterItems, which every lookup by position uses, along with
     * exerciseType, setClickedPosition and openBuyDialog.
     */
    public final Chaper_Exercise_level_Four activity;
    /**
     * Selects between two parallel branch trees in onItemClick: 0 uses the name/ID getters, and
     * every other value, negative ones included, uses the chapter-name/material-id getters.
     */
    public final int mode;
    /**
     * Read only through TextUtils.isEmpty and equals("200"). When it is null or empty, a tap does
     * nothing beyond the log line, in either mode, and no dialog is shown.
     */
    public final String userLevel;
    /**
     * Only the lock test on line 77 reads this list. It must be index-aligned with
     * activity.chapterItems, or that test checks a different row than the one that was tapped.
     */
    public final List<Chapter_Classa_List_Bean.ChildsBeanXX> childItems;

    /**
     * Stores the references as given, so the host's lists are the ones read at click time. Rows
     * added or removed later are seen by later taps, and each tapped position must still be in
     * range.
     */
    public ChapterItemClickListener2(Chaper_Exercise_level_Four activity, int mode, String userLevel, List<Chapter_Classa_List_Bean.ChildsBeanXX> childItems) {
        this.activity = activity;
        this.mode = mode;
        this.userLevel = userLevel;
        this.childItems = childItems;
    }

    /**
     * Launches, dialogs and early returns are all decided from the single tapped row; nothing is
     * stored on this listener. Every launch goes through the host's startActivityForResult, so
     * results come back to that activity.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemview, int position, long id) {
        // position indexes activity.chapterItems directly, so that list must hold the same rows, in
        // the same order, as the adapter behind the view.
        int testNum = activity.chapterItems.get(position).getTestNum();
        // Logs at error level on every tap and calls get(position) three more times. An
        // out-of-range position has already thrown one statement earlier, before any branch runs.
        Log.e("TAGdatdajgda", position + "---二级列表点击事件:" + activity.chapterItems.get(position).getChapterName() + "---------" + activity.chapterItems.get(position).getName());
        // The mode 0 tree: both launch kinds below use getName() for "TitleName" and getID() for
        // "CtpId".
        if (mode == 0) {
            // With a null or empty userLevel the whole mode 0 tree is skipped and the method
            // returns silently.
            if (!TextUtils.isEmpty(userLevel)) {
                // The "200" level gets only the test-count gate; lock value, sharing type, tourist
                // status and app name are not consulted here.
                if (userLevel.equals("200")) {
                    // A row with zero or negative testNum shows the no-test dialog and returns
                    // before any intent is built. For example, testNum 0 stops here even if the
                    // row has children.
                    if (testNum <= 0) {
                        SlipDialog.getInstance().showNoTestDialog(activity);
                        return;
                    }
                    Log.e("TAGTIKUFANGFA", "Vip----->" + userLevel);
                    // Only getChilds() being non-null decides the target screen; an empty but
                    // non-null children list still opens a deeper chapter level rather than the
                    // answer page.
                    if (activity.chapterItems.get(position).getChilds() != null) {
                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                        intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                        // The cast picks the Serializable overload of putExtra, so the row type
                        // must implement Serializable or this throws ClassCastException at
                        // runtime.
                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", activity.exerciseType);
                        intent.putExtra("STATUS", "zhangjie");
                        // Directory rows pass their position as an extra, while answer-page
                        // launches record it on the host through setClickedPosition instead.
                        intent.putExtra("positions", position);
                        // Request code 2 marks a launch into a deeper chapter level, so
                        // onActivityResult on the host can tell it from the answer-page launches
                        // that use 1.
                        activity.startActivityForResult(intent, 2);
                    } else {
                        // Leaf rows go straight to the answer page. In mode 0 the row object
                        // itself is not attached, only its name, id and lock value.
                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                        intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                        intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                        // Called before the launch so the host already holds the tapped position
                        // when the answer page returns its result.
                        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                        intent.putExtra("type", activity.exerciseType);
                        // The row's raw lock value is forwarded unchanged, so the answer page
                        // receives whatever value the gate above let through.
                        intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                        // Outside the sharing-type-11 paths, shareType is set to "unShare"
                        // unconditionally.
                        intent.putExtra("shareType", "unShare");
                        intent.putExtra("Avtivity", "ZZLX");
                        // Every answer-page launch in this listener puts the constant 1 under
                        // "tags", in both modes.
                        intent.putExtra("tags", 1);
                        activity.startActivityForResult(intent, 1);
                    }
                } else {
                    // getAppName() is dereferenced with no null check. In this mode a name
                    // containing either "副高" or "正高" selects this branch.
                    if (UserManager.getInstance().getAppName().contains("副高") || UserManager.getInstance().getAppName().contains("正高")) {
                        Log.e("TAGTIKUFANGFA", "正副高----->");
                        // A lock value of 2 goes straight to the buy dialog without checking
                        // testNum, so a row with lock 2 and no tests shows the purchase dialog,
                        // not the no-test dialog.
                        if (activity.chapterItems.get(position).getLock() != 2) {
                            // For rows that are not lock 2, an empty test count is checked before
                            // the lock value of 1, so it takes priority over the buy dialog.
                            if (testNum <= 0) {
                                SlipDialog.getInstance().showNoTestDialog(activity);
                                return;
                            }
                            // Tourists skip this test and fall through to the launch. Unlike the
                            // branch for other app names, a non-tourist with lock 1 gets the buy
                            // dialog here whatever the row's sharing type is; for example, lock 1
                            // with sharing type 11 opens the buy dialog here but launches in the
                            // other branch.
                            if (!UserManager.getInstance().isTourist() && childItems.get(position).getLock() == 1) {
                                Chaper_Exercise_level_Four.openBuyDialog(activity);
                                return;
                            }
                            // Same two-way launch as the "200" level, reached only after the lock
                            // and test-count gates above pass.
                            if (activity.chapterItems.get(position).getChilds() != null) {
                                Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", activity.exerciseType);
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", position);
                                activity.startActivityForResult(intent, 2);
                            } else {
                                Intent intent = new Intent(activity, AnswerPageActivity.class);
                                intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                intent.putExtra("type", activity.exerciseType);
                                intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                intent.putExtra("shareType", "unShare");
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("tags", 1);
                                activity.startActivityForResult(intent, 1);
                            }
                        } else {
                            // Lock value 2 in this app-name branch: purchase dialog, with no
                            // sharing-type or tourist exception.
                            Chaper_Exercise_level_Four.openBuyDialog(activity);
                        }
                    } else {
                        // Reached in mode 0 when the app name contains neither "副高" nor "正高". Here
                        // sharing type 11 can unlock rows that are otherwise gated.
                        Log.e("TAGTIKUFANGFA", "初中级----->");
                        // Rows that are not lock 2 pass through the test-count gate first; lock 2
                        // rows are handled in the else branch further down with their own
                        // test-count rule.
                        if (activity.chapterItems.get(position).getLock() != 2) {
                            if (testNum <= 0) {
                                SlipDialog.getInstance().showNoTestDialog(activity);
                                return;
                            }
                            // Only a non-tourist with lock value 1 is gated further. Tourists and
                            // any other lock value fall into the plain launch below, which sets
                            // shareType to "unShare".
                            if (!UserManager.getInstance().isTourist() && activity.chapterItems.get(position).getLock() == 1) {
                                // Sharing type 11 lets a locked row open anyway; any other value
                                // sends the user to the buy dialog.
                                if (activity.chapterItems.get(position).getSharingType() == 11) {
                                    if (activity.chapterItems.get(position).getChilds() != null) {
                                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("isActivity", "Yes");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("STATUS", "zhangjie");
                                        intent.putExtra("positions", position);
                                        activity.startActivityForResult(intent, 2);
                                    } else {
                                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                        // SPStaticUtils.contains only checks whether the "LNSHARE"
                                        // key is stored. When the key is absent, no shareType
                                        // extra is put at all, so the answer page gets nothing
                                        // under that key rather than "unShare".
                                        if (SPStaticUtils.contains("LNSHARE"))
                                            intent.putExtra("shareType", "isShare");
                                        intent.putExtra("Avtivity", "ZZLX");
                                        intent.putExtra("tags", 1);
                                        activity.startActivityForResult(intent, 1);
                                    }
                                } else {
                                    // Non-tourist, lock 1, sharing type other than 11: purchase
                                    // dialog, and nothing is launched.
                                    Chaper_Exercise_level_Four.openBuyDialog(activity);
                                }
                            } else {
                                // Plain launch for tourists and for lock values other than 1 and
                                // 2. Both launch kinds here set shareType to "unShare" or pass no
                                // share flag at all.
                                if (activity.chapterItems.get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                    intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                    intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", activity.exerciseType);
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                    intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                    Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                    intent.putExtra("type", activity.exerciseType);
                                    intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                    intent.putExtra("shareType", "unShare");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            }
                        } else {
                            // For lock 2 rows the test count is checked here, together with the
                            // sharing type. Traced: sharing type 11 with testNum 3 launches;
                            // sharing type 11 with testNum 0 fails here and goes to the tourist
                            // check; sharing type 5 fails here whatever the count.
                            if (activity.chapterItems.get(position).getSharingType() == 11 && testNum > 0) {
                                if (activity.chapterItems.get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                    intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                    intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", activity.exerciseType);
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", activity.chapterItems.get(position).getName());
                                    intent.putExtra("CtpId", activity.chapterItems.get(position).getID());
                                    Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                    intent.putExtra("type", activity.exerciseType);
                                    intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                    if (SPStaticUtils.contains("LNSHARE"))
                                        intent.putExtra("shareType", "isShare");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            } else if (UserManager.getInstance().isTourist() && activity.chapterItems.get(position).getSharingType() == 11) {
                                SlipDialog.getInstance().showNoTestDialog(activity);
                            } else {
                                // Covers a non-tourist with sharing type 11 and no tests, and
                                // every lock 2 row with another sharing type. For example, a
                                // non-tourist, lock 2, sharing 11, testNum 0 lands here on the
                                // purchase dialog.
                                Chaper_Exercise_level_Four.openBuyDialog(activity);
                            }
                        }
                    }
                }
            }
        } else {
            // Every mode other than 0 uses the same empty-userLevel rule as mode 0: nothing
            // happens.
            if (!TextUtils.isEmpty(userLevel)) {
                // Same rule as mode 0 for the "200" level: only testNum is checked before
                // launching.
                if (userLevel.equals("200")) {
                    if (testNum <= 0) {
                        SlipDialog.getInstance().showNoTestDialog(activity);
                        return;
                    }
                    if (activity.chapterItems.get(position).getChilds() != null) {
                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                        // Outside mode 0 the title comes from getChapterName() and "CtpId" from
                        // getMaterialCptID(), not from getName()/getID().
                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", activity.exerciseType);
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        activity.startActivityForResult(intent, 2);
                    } else {
                        // Outside mode 0 the answer-page launch also carries the row as
                        // "childfour", plus "bookid" and "chapter" extras that mode 0 never sets.
                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                        intent.putExtra("bookid", activity.chapterItems.get(position).getBookID());
                        intent.putExtra("chapter", activity.chapterItems.get(position).getChapterType());
                        intent.putExtra("Avtivity", "ZZLX");
                        intent.putExtra("shareType", "unShare");
                        intent.putExtra("type", activity.exerciseType);
                        intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                        // The position is recorded after the extras are filled but still before
                        // startActivityForResult, so the host holds it when the result arrives.
                        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                        intent.putExtra("tags", 1);
                        activity.startActivityForResult(intent, 1);
                    }
                } else {
                    // This condition requires the app name to contain both "正高" and "副高"; a name
                    // with only one of them takes the else branch. Mode 0 accepts either one.
                    // getAppName() is read twice, with no null check.
                    if (UserManager.getInstance().getAppName().contains("正高") && UserManager.getInstance().getAppName().contains("副高")) {
                        // As in mode 0, lock value 2 goes to the buy dialog before testNum is
                        // looked at.
                        if (activity.chapterItems.get(position).getLock() != 2) {
                            // The test count is checked with if/else instead of an early return,
                            // but rows that are not lock 2 reach the same no-test dialog when
                            // testNum is 0 or less.
                            if (testNum > 0) {
                                // Unlike the mode 0 equivalent, this lock test reads chapterItems
                                // rather than childItems, so childItems is not used at all outside
                                // mode 0.
                                if (!UserManager.getInstance().isTourist() && activity.chapterItems.get(position).getLock() == 1) {
                                    // There is no sharing-type exception in this branch: a
                                    // non-tourist with lock 1 always gets the buy dialog.
                                    Chaper_Exercise_level_Four.openBuyDialog(activity);
                                } else {
                                    if (activity.chapterItems.get(position).getChilds() != null) {
                                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("isActivity", "Yes");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("STATUS", "zhangjie");
                                        intent.putExtra("positions", position);
                                        activity.startActivityForResult(intent, 2);
                                    } else {
                                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("bookid", activity.chapterItems.get(position).getBookID());
                                        intent.putExtra("chapter", activity.chapterItems.get(position).getChapterType());
                                        intent.putExtra("Avtivity", "ZZLX");
                                        intent.putExtra("shareType", "unShare");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                        intent.putExtra("tags", 1);
                                        activity.startActivityForResult(intent, 1);
                                    }
                                }
                            } else {
                                // Shown for rows that are not lock 2 and have no tests, whatever
                                // the user's tourist status.
                                SlipDialog.getInstance().showNoTestDialog(activity);
                            }
                        } else {
                            // Lock value 2 in this branch: purchase dialog.
                            Chaper_Exercise_level_Four.openBuyDialog(activity);
                        }
                    } else {
                        // Outside mode 0, for app names without both markers, the lock, test-count
                        // and sharing-type rules match mode 0's second branch except for lock 2
                        // rows.
                        if (activity.chapterItems.get(position).getLock() != 2) {
                            if (testNum > 0) {
                                // Only a non-tourist with lock 1 needs sharing type 11; everyone
                                // else falls to the plain launch below.
                                if (!UserManager.getInstance().isTourist() && activity.chapterItems.get(position).getLock() == 1) {
                                    // Sharing type 11 unlocks the row, and the share flag depends
                                    // on whether the "LNSHARE" key is stored.
                                    if (activity.chapterItems.get(position).getSharingType() == 11) {
                                        if (activity.chapterItems.get(position).getChilds() != null) {
                                            Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                            intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                            intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                            intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                            intent.putExtra("isActivity", "Yes");
                                            intent.putExtra("type", activity.exerciseType);
                                            intent.putExtra("STATUS", "zhangjie");
                                            intent.putExtra("positions", position);
                                            activity.startActivityForResult(intent, 2);
                                        } else {
                                            Intent intent = new Intent(activity, AnswerPageActivity.class);
                                            intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                            intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                            intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                            intent.putExtra("bookid", activity.chapterItems.get(position).getBookID());
                                            intent.putExtra("chapter", activity.chapterItems.get(position).getChapterType());
                                            intent.putExtra("Avtivity", "ZZLX");
                                            // With no "LNSHARE" key, shareType is left unset, not
                                            // "unShare".
                                            if (SPStaticUtils.contains("LNSHARE"))
                                                intent.putExtra("shareType", "isShare");
                                            intent.putExtra("type", activity.exerciseType);
                                            intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                            Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                            intent.putExtra("tags", 1);
                                            activity.startActivityForResult(intent, 1);
                                        }
                                    } else {
                                        // Non-tourist, lock 1, sharing type other than 11:
                                        // purchase dialog.
                                        Chaper_Exercise_level_Four.openBuyDialog(activity);
                                    }
                                } else {
                                    // Plain launch with shareType "unShare" on the answer-page
                                    // path.
                                    if (activity.chapterItems.get(position).getChilds() != null) {
                                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("isActivity", "Yes");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("STATUS", "zhangjie");
                                        intent.putExtra("positions", position);
                                        activity.startActivityForResult(intent, 2);
                                    } else {
                                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("bookid", activity.chapterItems.get(position).getBookID());
                                        intent.putExtra("chapter", activity.chapterItems.get(position).getChapterType());
                                        intent.putExtra("Avtivity", "ZZLX");
                                        intent.putExtra("shareType", "unShare");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                        intent.putExtra("tags", 1);
                                        activity.startActivityForResult(intent, 1);
                                    }
                                }
                            } else {
                                // Rows that are not lock 2 and have no tests get the no-test
                                // dialog, for tourists and non-tourists alike.
                                SlipDialog.getInstance().showNoTestDialog(activity);
                            }
                        } else {
                            // For lock 2 rows this branch checks the sharing type before the test
                            // count, without regard to tourist status. Traced: lock 2, sharing 11,
                            // testNum 0 shows the no-test dialog to a non-tourist here, where mode
                            // 0 gives the same user the buy dialog.
                            if (activity.chapterItems.get(position).getSharingType() == 11) {
                                // Sharing type 11 with a positive test count launches, using the
                                // same "LNSHARE" rule for the share flag.
                                if (testNum > 0) {
                                    if (activity.chapterItems.get(position).getChilds() != null) {
                                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("isActivity", "Yes");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("STATUS", "zhangjie");
                                        intent.putExtra("positions", position);
                                        activity.startActivityForResult(intent, 2);
                                    } else {
                                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                                        intent.putExtra("TitleName", activity.chapterItems.get(position).getChapterName());
                                        intent.putExtra("CtpId", activity.chapterItems.get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) activity.chapterItems.get(position));
                                        intent.putExtra("bookid", activity.chapterItems.get(position).getBookID());
                                        intent.putExtra("chapter", activity.chapterItems.get(position).getChapterType());
                                        intent.putExtra("Avtivity", "ZZLX");
                                        if (SPStaticUtils.contains("LNSHARE"))
                                            intent.putExtra("shareType", "isShare");
                                        intent.putExtra("type", activity.exerciseType);
                                        intent.putExtra("Lock", activity.chapterItems.get(position).getLock());
                                        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
                                        intent.putExtra("tags", 1);
                                        activity.startActivityForResult(intent, 1);
                                    }
                                } else {
                                    // Lock 2, sharing type 11, no tests: no-test dialog for any
                                    // user.
                                    SlipDialog.getInstance().showNoTestDialog(activity);
                                }
                            } else {
                                // Lock 2 with any sharing type other than 11 opens the purchase
                                // dialog, whatever the test count.
                                Chaper_Exercise_level_Four.openBuyDialog(activity);
                            }
                        }
                    }
                }
            }
        }
    }
}
