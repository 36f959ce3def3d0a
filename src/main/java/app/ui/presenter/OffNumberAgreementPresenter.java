/*
 * Sets up the account-deletion agreement screen. initView fills the activity's list with a header
 * and five numbered consequences of deletion, then colors the agreement title inside the consent
 * text. It attaches listeners to the checkbox, the confirm button and that text, and each listener
 * gets this presenter back. isValidPhone separately checks an 11-digit mobile number against a
 * fixed set of prefixes.
 */
package app.ui.presenter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import app.presenter.ExamBasePresenter;
import app.study.adapter.VipNoticeAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.OffNumber_AgreementActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OffNumberAgreementPresenter {
    public OffNumber_AgreementActivity activity;
    public ExamBasePresenter model;

    public OffNumberAgreementPresenter(OffNumber_AgreementActivity activity) {
        this.activity = activity;
        model = new ExamBasePresenter(activity);
    }

    public void initView() {
        View headView = LinearLayout.inflate(activity, R.layout.offheader_iteam, null);
        // Items start at "2、" because VipNoticeAdapter writes item 1 into row 0 from the cached
        // classes; the list holds that row's slot.
        String one = "2、永久删除该账号下的您的个人信息（同时您亦不再享有《考试宝典用户使用协议》《考试宝典隐私政策》中约定的您的用户权利，但法律法规另有约定的除外）；";
        String two = "3、永久删除该账号下的个人资料（例如：头像、昵称等）及绑定信息（例如：绑定手机号、邮箱等）；";
        String three = "4、永久删除该账号曾发表的所有内容（例如：讨论、反馈、收藏、笔记等）；";
        String four = "5、永久删除其他所有内容、信息、数据、记录。";

        List<String> datas = new ArrayList<>();
        datas.add("1、永久删除该账号开通的班次内容；");
        datas.add(one);
        datas.add(two);
        datas.add(three);
        datas.add(four);

        VipNoticeAdapter adapter = new VipNoticeAdapter(datas, activity);

        activity.xieyiList.setAdapter(adapter);
        activity.xieyiList.addHeaderView(headView);
        String offText = "我已全部阅读并同意签署《考试宝典账号注销协议》";
        SpannableString spannableString = new SpannableString(offText);
        // Indices 11 to 23, end exclusive, cover the bracketed agreement title, which is the last
        // 12 characters of the 23-character text, so only the title takes the color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5BB8FF")), 11, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.offTextXieyi.setText(spannableString);

        activity.isOffCheck.setOnCheckedChangeListener(new AgainOffNumberCheckListener(this));

        activity.againOffNumber.setOnClickListener(new OffUserCheckClickListener(this));
        activity.offTextXieyi.setOnClickListener(new OffNumberAgreementClickListener(this));

    }

    public static OffNumber_AgreementActivity getActivity(OffNumberAgreementPresenter presenter) {
        return presenter.activity;
    }

    public static boolean isValidPhone(String phone) {
        // A prefix group followed by exactly eight digits, anchored at both ends: "13912345678"
        // matches as 139 plus 12345678, while a 10-digit or spaced number fails.
        String phoneRegex = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])" +
                "|166|198|199|(147))\\d{8}$";
        Pattern p = Pattern.compile(phoneRegex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(phone);
        return m.matches();
    }
}
