/*
 * Shows the result card after answering. AnswerCardPresenter submits the answers as soon as the
 * screen is created, and showResult fills in the counts and a graded message. The back key and the
 * againAnswer control both finish with result code 300. The title's left view gets a submit click
 * listener, and agine_ly asks the presenter for a redo dialog.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mvp.contract.AnswerCardContract;
import app.ui.presenter.AnswerCardPresenter;
import app.ui.listener3.NewAnswerCardSubmitClickListener;

import com.norvetec.baodian.R;

import java.text.NumberFormat;
import java.util.Locale;

public class NewAnswerCardActivity extends DbaseActivity implements AnswerCardContract.IView{

    @BindView(R.id.rightText)
    public TextView rightText;
    @BindView(R.id.currText)
    public TextView currText;
    @BindView(R.id.allText)
    public TextView allText;
    @BindView(R.id.typeImage)
    public ImageView typeImage;
    @BindView(R.id.typeText)
    public TextView typeText;
    @BindView(R.id.allCurr)
    public TextView allCurr;
    @BindView(R.id.Question_cardList)
    public RecyclerView QuestionCardList;
    @BindView(R.id.agine_ly)
    public RelativeLayout agineLy;
    public AnswerCardPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_answer_card);
        ButterKnife.bind(this);

        initPresenter();

    }

    private void initPresenter() {
        getTitleLeft().setOnClickListener(new NewAnswerCardSubmitClickListener(this));

        presenter = new AnswerCardPresenter(this);
        presenter.submitAnswers();
    }

    /**
     * currText and allText both show currentPage, and currentPage is also the divisor of the
     * accuracy computed below.
     */
    public void showResult(int rightCount, int currentPage){

        rightText.setText(rightCount + "");
        currText.setText(currentPage + "");
        allText.setText(""+currentPage);

        // Locale.US keeps '.' as the decimal separator so Double.valueOf can parse the text. The
        // value is rounded to two decimals, then truncated: 7 right out of 9 gives 77.777…,
        // formatted as "77.78", so result is 77 and the 60–89 message is shown; 89.996 formats as
        // "90" and lands in the top band.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        String s = numberFormat.format(rightCount * 100.0 / currentPage);
        int result = Double.valueOf(s).intValue();
        if (result >= 0 && result <60){

            typeImage.setImageResource(R.mipmap.bujige);
            typeText.setText("很遗憾，您本章正确率为" + result + "%再接再厉!");

        }else if (result >=60 && result <90){

            typeImage.setImageResource(R.mipmap.jige);
            typeText.setText("不错哦，您本章正确率为" + result + "%继续加油!");

        }else if (result >= 90) {

            typeImage.setImageResource(R.mipmap.youxiu);
            typeText.setText("好棒啊，您本章正确率为" + result + "%继续保持!");

        }
    }

    public TextView getAllCurr() {
        return allCurr;
    }

    public RecyclerView getQuestionCardList() {
        return QuestionCardList;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {//按回退键

            // Back finishes with result code 300, the same code the againAnswer control returns.
            setResult(300);
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.againAnswer, R.id.agine_ly})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.againAnswer:
                setResult(300);
                finish();
                break;

            case R.id.agine_ly:
                presenter.showRedoDialog();
                break;
        }
    }

}
