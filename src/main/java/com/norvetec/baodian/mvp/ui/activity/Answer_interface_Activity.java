/*
 * Shows the current question set as a five-column card grid built from the shared QuestionBankBean
 * pages. In "Answer" mode every question gets a cell; otherwise only those in state NO_ANSWER do.
 * Each cell is a map of question number and card state, passed to Answer_InterFace_Adapter with
 * the current position. Clicks go to AnswerInterfaceItemClickListener, which can read the cells
 * through getCardItems. The bank's tag decides the title, the seeNoAnswer button and the header
 * colour.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listener3.AnswerInterfaceCloseListener;
import app.ui.listener3.AnswerInterfaceItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.adapter.Answer_InterFace_Adapter;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Answer_interface_Activity extends DbaseActivity {
    @BindView(R.id.Question_cardList)
    public RecyclerView QuestionCardList;
    public int currentItem;

    public String typeData;
    public List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos;
    public List<SelfAnswerBean> class_selfAnswerBeen;
    @BindView(R.id.seeNoAnswer)
    public Button seeNoAnswer;
    public List<Map<String, Object>> data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_interface_);
        ButterKnife.bind(this);
        userAnswerInfos = new ArrayList<>();
        class_selfAnswerBeen = new ArrayList<>();
        typeData = getIntent().getStringExtra("TYPEDATA");
        int tag = QuestionBankBean.getInstance().getTag();
        // With tag 2 and a mode other than "Answer", the seeNoAnswer button is shown; every other
        // case hides it.
        if (tag == 2 && !"Answer".equals(typeData)) {
            seeNoAnswer.setVisibility(View.VISIBLE);
            activity.setTitleContent("检测到未答试题");
        } else {
            seeNoAnswer.setVisibility(View.GONE);
            activity.setTitleContent("题卡");
        }
        // Tag 1 uses the primary colour; any other tag, including 2, gets the yellow theme.
        if (tag == 1) {
            getTitleContentView().setBackgroundResource(R.color.colorPrimary);
            getTitleLeft().setBackgroundResource(R.color.colorPrimary);
        } else {
            getTitleContentView().setBackgroundResource(R.color.yellowThemeColor);
            getTitleLeft().setBackgroundResource(R.color.yellowThemeColor);
        }
        seeNoAnswer.setOnClickListener(new AnswerInterfaceCloseListener(this));
        // Runs after ButterKnife.bind because setupCardList uses the bound RecyclerView.
        loadCardItems();
    }


    private void setupCardList() {
        Answer_InterFace_Adapter adapter = new Answer_InterFace_Adapter(this, data, currentItem);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        QuestionCardList.setLayoutManager(layoutManager);
        QuestionCardList.setAdapter(adapter);
        adapter.setListener(new AnswerInterfaceItemClickListener(this));
    }

    private void loadCardItems() {
        data = new ArrayList<>();
        Intent intent = getIntent();
        // CurrentItem defaults to 0 when absent.
        currentItem = intent.getIntExtra("CurrentItem", 0);
        typeData = intent.getStringExtra("TYPEDATA");
        List<QuestionPagerBean> pagerDatas = QuestionBankBean.getInstance().getPagerDatas();
        // A null page list leaves data empty, so the grid shows no cells.
        if (pagerDatas != null) {
            for (int i = 0; i < pagerDatas.size(); i++) {
                QuestionPagerBean pagerBean = pagerDatas.get(i);
                TiKaPageEnum tiKaPageEnum = pagerBean.getTiKaPageEnum();
                // For example, 10 pages with 3 in NO_ANSWER give 10 cells in "Answer" mode and 3
                // otherwise, in page-list order.
                if ("Answer".equals(typeData)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("number", pagerBean.getTitleBean().getTestNO());
                    map.put("state", tiKaPageEnum);
                    data.add(map);

                } else {
                    if (tiKaPageEnum == TiKaPageEnum.NO_ANSWER) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("number", pagerBean.getTitleBean().getTestNO());
                        map.put("state", tiKaPageEnum);
                        data.add(map);
                    }
                }
            }
        }
        setupCardList();
    }

    /**
     * Returns the live list that setupCardList handed to the adapter.
     */
    public static List getCardItems(Answer_interface_Activity activity) { return activity.data; }
}
