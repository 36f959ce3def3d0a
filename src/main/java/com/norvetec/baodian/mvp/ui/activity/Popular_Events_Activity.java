/*
 * Shows the detail page for one ad item passed in the launching Intent. Tapping the group row
 * turns the item's group key into a deep-link Intent. Tapping the main button first logs the click
 * to a statistics endpoint. It then converts the item's "button, then next step" jump kind into
 * the direct kind and hands the item to PageRouter. Views are bound with ButterKnife in onCreate,
 * and every listener is attached after that bind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config2.AppConfig;
import app.util.AppActionsKt;
import app.util.UserManager;
import app.ui.presenter.PopularEventsWebPresenter;
import app.ui.listener3.PopularEventsContactClickListener;
import app.util2.PageRouter;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the main button and the group row. The contact row gets a
 * separate listener object.
 */
public class Popular_Events_Activity extends DbaseActivity implements View.OnClickListener {
    @BindView(R.id.talkKeFu)
    public RelativeLayout talkKeFu;

    @BindView(R.id.qq_add_group)
    public RelativeLayout qqAddGroup;
    @BindView(R.id.nextTiYan)
    public RelativeLayout nextTiYan;
    @BindView(R.id.lxkf)
    public TextView lxkf;
    @BindView(R.id.tiyan)
    public Button tiyan;

    /**
     * Read from the Intent in onCreate. It is null if the extra is missing, and the main-button
     * branch returns early in that case.
     */
    public ADSItemBeans adsItem;

    @BindView(R.id.xiangqingImage)
    public WebView xiangqingImage;

    public RelativeLayout getQqAddGroup(){
        return qqAddGroup;

    }
    public TextView getLxkf(){
        return lxkf;
    }
    public WebView getXiangqingImage() {
        return xiangqingImage;
    }
    public RelativeLayout getNextTiYan() {
        return nextTiYan;
    }
    public RelativeLayout getTalkKeFu() {
        return talkKeFu;
    }
    public Button getTiyan() {
        return tiyan;
    }

    public void setQqAddGroup(RelativeLayout qqAddGroup) {
        this.qqAddGroup = qqAddGroup;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.qq_add_group:
                String key = adsItem.getXqQQGroup();
                // An empty or null group key makes the tap do nothing.
                if (!StringUtils.isEmpty(key)){
                    Intent intent = new Intent();
                    // The key is appended to the end of a fixed deep-link URI, and the system
                    // resolves which app opens it.
                    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
                    startActivity(intent);
                }
                break;

            case R.id.tiyan:
                if (adsItem==null)return;

                // The reported name is the item's inner sign, a dash, then the trimmed button
                // text. For example, sign "x" and text " Go " gives "x-Go".
                reportButtonClick(adsItem.getInnerSign() + "-" + tiyan.getText().toString().trim());

                // Each deferred kind becomes its direct kind. The button count is set to 0 for
                // image-only and call, and 1 for the others. Any other kind passes through
                // unchanged. Because adsItem is changed in place, a second tap sees the converted
                // kind.
                switch (adsItem.getJumpEnum()){
                    case JUMP_BTN_NEXT_SHOW_IMG:
                        adsItem.setBtnNums(0);
                        adsItem.setJumpEnum(PopJumpEnum.JUMP_ONLY_SHOW_IMG);
                        break;
                    case JUMP_BTN_NEXT_OUT_URL:
                        adsItem.setBtnNums(1);
                        adsItem.setJumpEnum(PopJumpEnum.JUMP_OUT_URL);
                        break;
                    case JUMP_BTN_NEXT_QQ_GROUP:
                        adsItem.setBtnNums(1);
                        adsItem.setJumpEnum(PopJumpEnum.JUMP_OUT_QQ_GROUP);
                        break;
                    case JUMP_BTN_NEXT_ACTIVITY:
                        adsItem.setBtnNums(1);
                        adsItem.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
                        break;
                    case JUMP_BTN_CALL:
                        adsItem.setBtnNums(0);
                        adsItem.setJumpEnum(PopJumpEnum.JUMP_OUT_CALL);
                        break;
                    case JUMP_BTN_NEXT_INTERACTIVITY_URL:
                        adsItem.setBtnNums(1);
                        adsItem.setJumpEnum(PopJumpEnum.JUMP_INTERACTIVITY_URL);
                        break;
                }

                // Routing runs after the conversion, so PageRouter receives the direct jump kind
                // and the updated button count.
                PageRouter.getInstance((Context) this).handleAdJump(adsItem, 1, this);

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular__events_);
        ButterKnife.bind(this);


        // The item is stored as a Serializable extra under the key held in the intent_tag_data
        // string resource.
        adsItem = (ADSItemBeans) activity.getIntent().getSerializableExtra(activity.getString(R.string.intent_tag_data));

        tiyan.setOnClickListener(this:: onClick);
        // The presenter receives this activity and is not stored in a field.
        new PopularEventsWebPresenter(this);


        setTitleContent("详情介绍");

        talkKeFu.setOnClickListener(new PopularEventsContactClickListener(this));

        qqAddGroup.setOnClickListener(this);
    }

    /** Lets listener classes report a button click on this page. */
    public static void logButtonClick(Popular_Events_Activity activity, String btnName) {
        activity.reportButtonClick(btnName);
    }

    private void reportButtonClick(String btnName) {
        // Nine entries go in. Initial capacity 13 gives a 16-slot table with a resize threshold of
        // 12, so the map never resizes.
        Map<String, String> map = new HashMap<>(13);
        map.put("userName", UserManager.getInstance().getLoginInfo().getUserPhone());
        map.put("appEName", UserManager.getInstance().getAppEName());
        map.put("appName", UserManager.getInstance().getAppName());

        map.put("codeName", "ying");
        String appVnName = UserManager.getInstance().getAppVnName();
        // The label is compared first, so a null version name yields "1" without throwing. Only an
        // exact match with the trial label yields "0".
        if (AppConfig.trialEditionLabel.equals(appVnName)) {
            map.put("userType", "0");
        } else {
            map.put("userType", "1");
        }

        map.put("agentCode", "5888");
        map.put("appVN", String.valueOf(UserManager.getInstance().getAppVn()));
        map.put("clientType", "5");
        map.put("btnName", btnName);
        // Posts the collected fields together with this context to the fixed statistics URL.
        AppActionsKt.postBuryingPoint(this, "https://stats.example/api/app/new/statistics/userclick", map);
    }

}
