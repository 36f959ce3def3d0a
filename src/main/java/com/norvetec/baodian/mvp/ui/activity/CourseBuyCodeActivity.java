package com.norvetec.baodian.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.presenter.ChargeCodePresenter;

import com.blankj.utilcode.util.BarUtils;
import com.norvetec.baodian.R;

/**
 * Activation-code screen that paints the status bar white, requests dark status-bar icons where
 * supported and creates a ChargeCodePresenter after view binding. onDestroy clears that presenter,
 * and onViewClicked finishes the screen for the back image.
 */
public class CourseBuyCodeActivity extends BaseActivityA  {
    public ChargeCodePresenter codePresenter;
    @BindView(R.id.buy_kemu_et_code)
    public EditText editTextCode;
    @BindView(R.id.jihuo_code)
    public TextView jiHuoTv;


    private void initBarAndPresenter(){
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep the
        // default icon colour on the white bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
              /* 设置状态栏文字颜色及图标为深色 */
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        }
        codePresenter=new ChargeCodePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_buy_code);
        ButterKnife.bind(this);
        initBarAndPresenter();



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is assigned only in initBarAndPresenter, so the check covers a destroy
        // that follows an onCreate which stopped before that call.
        if (codePresenter!=null){
            codePresenter.clear();
        }
    }

    @OnClick({R.id.back_img})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
        }
    }

}
