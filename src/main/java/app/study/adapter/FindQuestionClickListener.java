/*
 * Opens the find-question answer page at the tapped search result when the user's permission
 * string contains "BaseTest"; otherwise it shows a purchase dialog. The adapter's highlightMap
 * groups results: key "r" holds group r's first position and key "r-nums" holds its size. The loop
 * maps the tapped position to its group and to its offset within that group.
 */
package app.study.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.adapter.FindQuentions_ListAdapter;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import app.util.FpPermissionManager;
import app.util.UserManager;

public class FindQuestionClickListener implements View.OnClickListener {

    public final int position;

    public final FindQuentions_ListAdapter adapter;

    public FindQuestionClickListener(FindQuentions_ListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {


        int findPort = 0;
        // The bound is the map's size, which counts both keys of a group, so the loop tries more r
        // values than there are groups; missing keys are skipped by the null check. Position 0 is
        // never matched and keeps group 0.
        for (int r = 0; r < adapter.highlightMap.size(); r++) {

            Integer curPort = adapter.highlightMap.get("" + r);
            Integer nextPort = adapter.highlightMap.get("" + r + "" + "-nums");

            if (curPort != null && nextPort != null) {

                if (position != 0) {

                    // Same as curPort <= position <= curPort + nextPort - 1. Example: with "1"
                    // mapped to 5 and "1-nums" to 2, positions 5 and 6 match, so position 6 gives
                    // findPort 1.
                    if (position >= curPort && (position < curPort + nextPort - 1 || position == (curPort + nextPort - 1))) {
                        findPort = r;
                        break;
                    }
                }
            }
        }

        if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest")) {
            // Offset within the group: for position 6 in a group starting at 5, currentNum is 1
            // and fromNum is 5.
            int currentNum = position - adapter.highlightMap.get("" + findPort + "");
            int fromNum = adapter.highlightMap.get("" + findPort + "");


            Intent intent = new Intent(adapter.context, AnswerPageActivity.class);
            intent.putExtra("Avtivity", "WEN_FIND");
            intent.putExtra("curPage", findPort);
            intent.putExtra("keyWord", adapter.keyword);
            intent.putExtra("currentNum", currentNum);
            intent.putExtra("fromNum", fromNum);
            intent.putExtra("TitleName", "查找试题");
            Log.e("WEEEDMKBDBBDJLD", findPort + "------" + adapter.keyword + "-------" + currentNum + "-----" + fromNum);
            adapter.context.startActivity(intent);
        } else {

            // The dialog text for the missing BaseTest permission comes from FpPermissionManager
            // and is shown with the app version name.
            String msg = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");

            String version = FpPermissionManager.getInstance().getAppVersionName();
            SlipDialog.getInstance().showBuyDialog(adapter.context, version, msg, "查找试题");
        }
    }
}
