/*
 * Opens the answer page for a question in the mistake, favourite, note, error-prone or hot list,
 * or shows a purchase dialog when the user lacks the BaseTest permission. On click it first
 * refreshes the adapter's status flag from the top activity. It then picks a branch from the
 * adapter's type string and fills the intent from the adapter's page, answer key and status flag,
 * plus the group position held by this listener. Every extra is read when the click happens, not
 * when the listener is built.
 */
package app.study.adapter;

import static app.study.adapter.MistakeExpandableAdapter.getAnswerKey;
import static app.study.adapter.MistakeExpandableAdapter.getContext;
import static app.study.adapter.MistakeExpandableAdapter.getPage;
import static app.study.adapter.MistakeExpandableAdapter.getStatusFlag;
import static app.study.adapter.MistakeExpandableAdapter.getType;
import static app.study.adapter.MistakeExpandableAdapter.setStatusFlag;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import app.util.FpPermissionManager;
import app.util.UserManager;

/**
 * 跳转答题页的点击事件
 */
public class MistakeTypeClickListener implements View.OnClickListener{
    /**
     * Adapter whose type, page, answer key and status flag are read on each click.
     */
    private final MistakeExpandableAdapter owner;
    /**
     * Group position, sent as the currentNum extra.
     */
    private final int position;

    MistakeTypeClickListener(MistakeExpandableAdapter mistakeExpandableAdapter, int groupPosition) {
        this.owner = mistakeExpandableAdapter;
        this.position = groupPosition;
    }

    @Override
    public void onClick(View v) {
        // The intent and its tags value of 1 are built before the type check, but the intent is
        // started only in a branch that passes the permission check.
        Intent intent = new Intent(getContext(owner), AnswerPageActivity.class);
        intent.putExtra("tags", 1);
        Activity activity = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
        // The status flag is copied only when the top activity is MyMistakeTwoActivity. Otherwise
        // the adapter keeps its previous value, which is still sent as oldFirst.
        if (activity instanceof MyMistakeTwoActivity) {
            setStatusFlag(owner,((MyMistakeTwoActivity)activity).getStatusCode());
        }
        // Types "0" to "4" each have a branch. Any other value starts nothing and shows no dialog,
        // leaving only the log line below.
        if (getType(owner).equals("0")) {//错题

            // The permission test is a substring match, so any non-empty permission string
            // containing BaseTest passes; an empty one goes straight to the purchase dialog.
            if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest")) {//包含
                // Types 0 to 2 send the same extras and differ only in the Avtivity and TitleName
                // values.
                intent.putExtra("Avtivity", "WEN_ERROR");
                intent.putExtra("currentNum", position);
                intent.putExtra("TitleName", "我的错题");
                intent.putExtra("curPage", getPage(owner));
                intent.putExtra("cptIDs", getAnswerKey(owner));
                intent.putExtra("oldFirst",getStatusFlag(owner));
                getContext(owner).startActivity(intent);
            } else {
                // Without the permission, the dialog gets the current app version name and a text
                // built for BaseTest, titled 温故知新.
                String openVipText = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
                String updateText = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance().showBuyDialog(getContext(owner), updateText, openVipText, "温故知新");
            }

        } else if (getType(owner).equals("1")) {//收藏
            if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest")) {//包含
                intent.putExtra("Avtivity", "WEN_FAVE");
                intent.putExtra("currentNum", position);
                intent.putExtra("TitleName", "我的收藏");
                intent.putExtra("curPage", getPage(owner));
                intent.putExtra("cptIDs", getAnswerKey(owner));
                intent.putExtra("oldFirst",getStatusFlag(owner));
                getContext(owner).startActivity(intent);
            } else {
                String openVipText = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
                String updateText = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance().showBuyDialog(getContext(owner), updateText, openVipText, "温故知新");
            }

        } else if (getType(owner).equals("2")) {//笔记
            if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest")) {//包含
                intent.putExtra("Avtivity", "WEN_NOTE");
                intent.putExtra("currentNum", position);
                intent.putExtra("TitleName", "我的笔记");
                intent.putExtra("curPage", getPage(owner));
                intent.putExtra("cptIDs", getAnswerKey(owner));
                intent.putExtra("oldFirst",getStatusFlag(owner));
                getContext(owner).startActivity(intent);
            } else {
                String openVipText = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
                String updateText = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance().showBuyDialog(getContext(owner), updateText, openVipText, "温故知新");
            }

        } else if (getType(owner).equals("3")) {//易错
            if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest")) {//包含
                // The error-prone and hot branches send no oldFirst extra, unlike types 0 to 2.
                intent.putExtra("Avtivity", "WEN_YI_ERROR");
                intent.putExtra("curPage", getPage(owner));
                intent.putExtra("currentNum", position);
                intent.putExtra("cptIDs", getAnswerKey(owner));
                intent.putExtra("TitleName", "易错试题");
                getContext(owner).startActivity(intent);
            } else {
                String openVipText = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
                String updateText = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance().showBuyDialog(getContext(owner), updateText, openVipText, "温故知新");
            }
        } else if (getType(owner).equals("4")) {//热点
            if (!StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) && UserManager.getInstance().getFpPermission().contains("BaseTest")) {//包含
                intent.putExtra("Avtivity", "WEN_HOT");
                intent.putExtra("curPage", getPage(owner));
                intent.putExtra("currentNum", position);
                intent.putExtra("TitleName", "热点试题");
                intent.putExtra("cptIDs", getAnswerKey(owner));
                getContext(owner).startActivity(intent);
            } else {
                String openVipText = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
                String updateText = FpPermissionManager.getInstance().getAppVersionName();
                SlipDialog.getInstance().showBuyDialog(getContext(owner), updateText, openVipText, "温故知新");
            }

        }
        // Logs the status flag after every click, whichever branch ran.
        Log.e("TAGDAJFGALFGCPT", "" + getStatusFlag(owner));
    }

}
