/*
 * Shows the result card after a question session. The question-bank singleton's info map supplies
 * a "from" value, which picks the visible button group and how the score list is produced. BZCP
 * asks the presenter for an evaluation, the two SJMK values reuse a stored mock score or submit
 * the answers, and every other value builds the list at once with score -1. loadResultList
 * installs the adapter and hides the loading indicator that initData shows. The back, explanation
 * and answer buttons close the screen, and the redo buttons ask the presenter to clear the history
 * for the current source.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.statusbar.StatusBarUtil;
import app.ui.presenter.ResultCardPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.SpeakKHTestVideoBean;
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter;

import java.util.Map;

public class Result_Card_Activity extends DbaseActivity {
     @BindView(R.id.khcy_btn_ly)
     public LinearLayout khcyBtnLy;
     @BindView(R.id.resule_List)
     public RecyclerView resuleList;

     @BindView(R.id.ymljp_btn_ly)
     public LinearLayout ymljpLy;

     @BindView(R.id.seeNoAnswer)
     public Button seeNoAnswer;

     /**
      * Created in onCreate before any load call, since both the answer load and initData use it.
      */
     public ResultCardPresenter presenter;

     public String tikuFrom;

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_result__card_);
          ButterKnife.bind(this);
          setTitleVisibility(View.GONE);
          presenter = new ResultCardPresenter(this);
          // tikuFrom is still null at this point, because initData sets it on the next
          // line. The two SJMK checks therefore always pass, and only the tag test can block the
          // answer load.
          if (QuestionBankBean.getInstance().getTag() != 3
                  && !"SJMK_COMMON".equals(tikuFrom)
                  && !"SJMK_SELF".equals(tikuFrom)){
               presenter.loadAnswerData();
          }
          // Reads tikuFrom and chooses the load path, so it must run after the presenter exists.
          initData();
          StatusBarUtil.setColor(this, getResources().getColor(R.color.TitleColor));
     }

     /**
      * Ends loading and installs a fresh adapter. Tag 0 builds the list without a MeasurementBean,
      * and any other tag passes bean on. scoreNum reaches the adapter unchanged, so sources
      * without a score pass -1.
      */
     public void loadResultList(int tag, MeasurementBean bean, float scoreNum) {
          dismissLoading();
          ResultCardListAdapter normalAdapter;
          if (tag == 0) {
               LinearLayoutManager layoutManager = new LinearLayoutManager(this);
               normalAdapter = new ResultCardListAdapter(this);
               resuleList.setLayoutManager(layoutManager);
               normalAdapter.setScore(scoreNum);
               resuleList.setAdapter(normalAdapter);
               return;
          }

          LinearLayoutManager layoutManager = new LinearLayoutManager(this);
          normalAdapter = new ResultCardListAdapter(this);
          resuleList.setLayoutManager(layoutManager);
          normalAdapter.setMeasurementBean(bean);
          normalAdapter.setScore(scoreNum);
          resuleList.setAdapter(normalAdapter);
     }

     public void initData() {
          showLoading2();
          // The same map is read again below for cptID and MONIScore.
          Map<String, Object> stringObjectMap = QuestionBankBean.getInstance().getTiKuInfo();
          tikuFrom = (String) stringObjectMap.get("from");
          // Each source value shows one of three layouts: the YMLJP group, the KH group, or the
          // single seeNoAnswer button.
          if ("YMLJPVideo".equals(tikuFrom) || "YMLJPTest".equals(tikuFrom) || "PLANKH".equals(tikuFrom)) {
               ymljpLy.setVisibility(View.VISIBLE);
               seeNoAnswer.setVisibility(View.GONE);
               khcyBtnLy.setVisibility(View.GONE);
          } else if ("SpeakPointKHTest".equals(tikuFrom)) {
               seeNoAnswer.setVisibility(View.GONE);
               ymljpLy.setVisibility(View.GONE);
               khcyBtnLy.setVisibility(View.VISIBLE);
               // The video button inside the KH group is shown only when the speak-point bean
               // reports a video.
               int flag = SpeakKHTestVideoBean.getInstance().hasVideo() ? View.VISIBLE : View.GONE;
               khcyBtnLy.findViewById(R.id.videoExplain).setVisibility(flag);
          } else {
               ymljpLy.setVisibility(View.GONE);
               khcyBtnLy.setVisibility(View.GONE);
               seeNoAnswer.setVisibility(View.VISIBLE);
          }

          if ("BZCP".equals(tikuFrom)) {
               // The cptID entry must hold an Integer; the cast unboxes it, so a missing entry
               // throws.
               int cptID = (int) QuestionBankBean.getInstance().getTiKuInfo().get("cptID");
               presenter.loadEvaluation(cptID);
          } else if ("SJMK_COMMON".equals(tikuFrom) || "SJMK_SELF".equals(tikuFrom)) {
               // A missing MONIScore means no score is stored, so the answers are submitted. A
               // stored 72.5 is shown directly through loadResultList(0, null, 72.5), while -1 or
               // lower submits again.
               if (stringObjectMap.get("MONIScore") == null) {
                    presenter.submitMoNiAnswers();
               } else {
                    float score = (float) stringObjectMap.get("MONIScore");
                    if (score > -1) {
                         loadResultList(0, null, score);
                    } else {
                         presenter.submitMoNiAnswers();
                    }
               }
          } else {
               loadResultList(0, null, -1);
          }
     }

     @OnClick({R.id.back_ly,
             R.id.videoExplain,
             R.id.seeExplain,
             R.id.title_redo,
             R.id.restartDo,
             R.id.seeExamAnswer,
             R.id.seeNoAnswer})
     public void onViewClicked(View view) {
          // Four ids share one exit path: in tag 2 mode the current question id is reset to 0 and
          // result code 400 goes back to the caller before the screen finishes.
          switch (view.getId()) {
               case R.id.back_ly:
               case R.id.seeExamAnswer:
               case R.id.seeNoAnswer:
               case R.id.seeExplain:
                    if (QuestionBankBean.getInstance().getTag() == 2) {
                         QuestionBankBean.getInstance().setCurrentId(0);
                         setResult(400, new Intent());
                    }
                    finish();
                    break;
               case R.id.videoExplain:
                    // Shows only a fixed toast; no navigation happens here.
                    ToastUtils.showShort("跳转视频页面");
                    break;
               case R.id.restartDo:
               case R.id.title_redo:
                    // tikuFrom was set by initData during onCreate, so the history cleared is that
                    // of the source read at creation.
                    presenter.clearHistory(tikuFrom);
                    break;
          }
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // Mirrors the close buttons for the first back key-down: in tag 2 mode it resets the
          // current id and sets result 400, then the screen finishes.
          if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
               if (QuestionBankBean.getInstance().getTag() == 2) {
                    QuestionBankBean.getInstance().setCurrentId(0);
                    setResult(400);
               }
               finish();
          }
          return super.onKeyDown(keyCode, event);
     }

}
