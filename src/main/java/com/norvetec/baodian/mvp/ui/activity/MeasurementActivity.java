/*
 * Shows the assessment screen for one chapter. onCreate reads the chapter id, type, book id and
 * chapter type from the Intent, creates a MeasurementPresenter and calls submitEvaluation(0).
 * onRestart, which runs when the activity comes back after being stopped, calls
 * submitEvaluation(1) instead. The measure button opens AnswerPageActivity with the same values
 * plus fixed extras. The getters return the bound views.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.presenter.MeasurementPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.wxsignutils.ReultProgress;

public class MeasurementActivity extends DbaseActivity {
    @BindView(R.id.meaLastText)
    public TextView meaLastText;
    @BindView(R.id.measureImage)
    public ImageView measureImage;
    @BindView(R.id.meaProgress)
    public ReultProgress meaProgress;
    @BindView(R.id.measuerTime)
    public TextView measuerTime;
    @BindView(R.id.measuerText)
    public TextView measuerText;
    @BindView(R.id.measureButton)
    public Button measureButton;
    @BindView(R.id.meaRight)
    public TextView meaRight;

    /**
     * These four values come from the launching Intent and default to 0 when an extra is missing.
     */
    public int cptId;
    public int measureType;
    public int bookId;
    public int chapterType;
    public MeasurementPresenter presenter;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurement);
        ButterKnife.bind(this);
        cptId=getIntent().getIntExtra("cptid",0);
        measureType=getIntent().getIntExtra("type",0);
        bookId = getIntent().getIntExtra("bookID",0);
        chapterType=getIntent().getIntExtra("chapterType",0);
        presenter = new MeasurementPresenter(this);
        // Passes 0 on first creation.
        presenter.submitEvaluation(0);
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // Passes 1, not the 0 used in onCreate, each time the screen returns after being stopped,
        // such as after the answer page.
        presenter.submitEvaluation(1);
    }

    @OnClick(R.id.measureButton)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.measureButton) {
            Intent intent = new Intent();
            intent.setClass(this,AnswerPageActivity.class);
            intent.putExtra("Avtivity", "BZCP");
            intent.putExtra("TitleName", "本章测评");
            intent.putExtra("type", measureType);
            intent.putExtra("bookID", bookId);
            intent.putExtra("chapterType", chapterType);
            intent.putExtra("tags", 2);
            // The keys differ from those read in onCreate: cptId arrives as "cptid" and leaves as
            // "CtpId".
            intent.putExtra("CtpId", cptId);
            startActivity(intent);
        }
    }



    public ImageView getMeasureImage() {
        return measureImage;
    }
    public ReultProgress getMeaProgress() {
        return meaProgress;
    }
    public TextView getMeasuerTime() {
        return measuerTime;
    }
    public TextView getMeaLastText() {
        return meaLastText;
    }
    public TextView getMeaRight() {
        return meaRight;
    }
    public Button getMeasureButton() {
        return measureButton;
    }
}
