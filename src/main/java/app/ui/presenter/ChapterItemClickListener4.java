/*
 * Handles taps on a ChapterListPresenter2 chapter list by opening Chaper_Exercise_level_Four for
 * the tapped entry, or by showing a purchase or share dialog. The tapped position first becomes
 * the presenter's selected index. A title and chapter id are then read from the presenter's
 * display list, with getters chosen by the type passed at construction. A "BaseTest" permission
 * opens any entry. Apps whose name contains "正高" or "副高" open an entry unless its lock value is 2.
 * All other apps also open unlocked entries, and a locked entry whose title contains "历年真题" opens
 * directly when its sharing type is 11 and shows the share dialog otherwise.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.util.UserManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

public class ChapterItemClickListener4 implements AdapterView.OnItemClickListener {
    public final ChapterListPresenter2 host;
    /**
     * Chooses the getters for title and id: 0 reads getName and getID, and any other value reads
     * getChapterName and getMaterialCptID. It is also passed on as the "type" extra.
     */
    public final int type;

    public ChapterItemClickListener4(ChapterListPresenter2 chapterListPresenter2, int i) {
        host = chapterListPresenter2;
        type = i;
        // 保存外部类引用
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before any branch runs, so the selected index changes even when only a dialog ends
        // up showing.
        ChapterListPresenter2.setSelectedIndex(host, position);
        String title;
        if (type == 0) {
            title = ChapterListPresenter2.getDisplayList(host).get(position).getName();
        } else {
            title = ChapterListPresenter2.getDisplayList(host).get(position).getChapterName();
        }
        int  cptId;
        if (type == 0) {
            cptId = ChapterListPresenter2.getDisplayList(host).get(position).getID();
        } else {
            cptId = ChapterListPresenter2.getDisplayList(host).get(position).getMaterialCptID();
        }
        // Permission holders skip the lock check entirely, and this launch is the only one that
        // sets no "linianShare" extra.
        if (UserManager.getInstance().hasFpPermission("BaseTest")){
            Intent intent = new Intent(ChapterListPresenter2.getActivity(host), Chaper_Exercise_level_Four.class);
            intent.putExtra("TitleName", title);
            intent.putExtra("CtpId", cptId);
            intent.putExtra("childfour", ChapterListPresenter2.getDisplayList(host).get(position));
            intent.putExtra("isActivity", "Yes");
            intent.putExtra("STATUS", "zhangjie");
            intent.putExtra("type", type);
            intent.putExtra("positions", position);
            // Every launch in this method uses request code 2, so the activity's result handling
            // sees the same code from every branch.
            ChapterListPresenter2.getActivity(host).startActivityForResult(intent, 2);
        }else if(UserManager.getInstance().getAppName().contains("正高") || UserManager.getInstance().getAppName().contains("副高")) {
            // Only a lock value of exactly 2 stops the launch; any other value, such as 0 or 1,
            // opens the entry.
            if(ChapterListPresenter2.getDisplayList(host).get(position).getLock() != 2) {
                Intent intent = new Intent(ChapterListPresenter2.getActivity(host), Chaper_Exercise_level_Four.class);
                intent.putExtra("TitleName", title);
                intent.putExtra("CtpId", cptId);
                intent.putExtra("childfour", ChapterListPresenter2.getDisplayList(host).get(position));
                intent.putExtra("isActivity", "Yes");
                intent.putExtra("type", type);
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("positions", position);
                intent.putExtra("linianShare", "No");
                ChapterListPresenter2.getActivity(host).startActivityForResult(intent, 2);
            }else {
                ChapterListPresenter2.showBuyDialogFor(host);
            }
        }else {
            // Same lock rule as the branch above; only the handling of locked entries differs in
            // this branch.
            if(ChapterListPresenter2.getDisplayList(host).get(position).getLock() != 2) {
                Intent intent = new Intent(ChapterListPresenter2.getActivity(host), Chaper_Exercise_level_Four.class);
                intent.putExtra("TitleName", title);
                intent.putExtra("CtpId", cptId);
                intent.putExtra("childfour", ChapterListPresenter2.getDisplayList(host).get(position));
                intent.putExtra("isActivity", "Yes");
                intent.putExtra("type", type);
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("positions", position);
                intent.putExtra("linianShare", "No");
                ChapterListPresenter2.getActivity(host).startActivityForResult(intent, 2);
            }else if(title.contains("历年真题")){
                // 历年真题 分享
                if(ChapterListPresenter2.getDisplayList(host).get(position).getSharingType() == 11){
                    // 可以 直接 跳转
                    Intent intent = new Intent(ChapterListPresenter2.getActivity(host), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", ChapterListPresenter2.getDisplayList(host).get(position).getName());
                    intent.putExtra("CtpId", ChapterListPresenter2.getDisplayList(host).get(position).getID());
                    intent.putExtra("childfour", ChapterListPresenter2.getDisplayList(host).get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", type);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    intent.putExtra("linianShare", "No");
                    // Stores true under "LNSHARE" in shared preferences before launching; of all
                    // the branches, only this sharing-type-11 path writes it.
                    SPStaticUtils.put("LNSHARE", true);
                    ChapterListPresenter2.getActivity(host).startActivityForResult(intent, 2);
                }else {
                    // 弹出 分享弹框
                    ChapterListPresenter2.showShareDialogFor(host, position, type);
                }
            }else {
                // A locked entry whose title lacks the marker gets the purchase dialog, the same
                // outcome as in the "正高"/"副高" branch.
                ChapterListPresenter2.showBuyDialogFor(host);
            }
        }
    }
}
