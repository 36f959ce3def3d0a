/*
 * Activity that inflates the activity_user_fav layout and binds its back icon, two text views and
 * a ViewPager through ButterKnife. It is declared as SharingContract's AnswerSheetFullView and as
 * an AnswerCallback. Its interface methods have empty bodies, and getListView returns null.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.mvp.contract.SharingContract;
import app.answer.AnswerCallback;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;
import java.util.Map;

public class UserFavActivity extends DbaseActivity implements SharingContract.AnswerSheetFullView, AnswerCallback {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.backActivity_fav)
    public ImageView backActivityFav;
    @BindView(R.id.chapter_level_two_text_fav)
    public TextView chapterLevelTwoTextFav;
    @BindView(R.id.question_Card_Intent_fav)
    public TextView questionCardIntentFav;
    @BindView(R.id.Answer_Viewpager_fav)
    public ViewPager AnswerViewpagerFav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fav);
        // Binding must follow setContentView, since ButterKnife looks the views up in the layout
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    public void showLookAnswer(LookAnswerBean lookAnswerBean) throws Exception {

    }

    @Override
    public void showAnswers() {

    }

    @Override
    public void showHeader(ZhangHead zhangHead) {

    }

    @Override
    public void showUserAnswers(List<SelfAnswerBean> answers, List<SelfAnswerBean.UserAnswerInfo> userAnswers, Map<String, UserPyBean> pyMap) throws Exception {

    }

    @Override
    public ListView getListView() {
        return null;
    }

    @Override
    public void scrollToItem(int tiMuAllListPosition) {

    }

    @Override
    public void onAnswerInfo(int groupPosition, int childPosition, SelfAnswerBean.UserAnswerInfo info) {

    }
}
