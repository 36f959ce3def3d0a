/*
 * Activity built on the activity_user_sjjn_buy layout. It binds four views through ButterKnife and
 * hands the activation button's click to a SjjnBuyPresenter created with this activity. A tag
 * extra from the launching intent decides where leaving goes: when it is non-empty, both the
 * title's left button and the back key open MainActivity and finish this activity; otherwise they
 * only finish. The presenter is created in onCreate and released in onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.presenter.SjjnBuyPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;

public class UserBuySJJNActivity extends DbaseActivity {
    @BindView(R.id.buy_kemu_tv)
    public TextView buyKemuTv;
    @BindView(R.id.buy_user_tv)
    public TextView buyUserTv;
    @BindView(R.id.txt_sjjn1)
    public TextView txtSjjn1;
    public String tag;
    /**
     * Created in onCreate after binding; onViewClicked and onDestroy rely on it being non-null.
     */
    public SjjnBuyPresenter presenter;
    @BindView(R.id.buy_btn_activation)
    public Button buyBtnActivation;

    public TextView getTxtSjjn1() {
        return txtSjjn1;
    }

    public TextView getBuyUserTv() {
        return buyUserTv;
    }

    public TextView getBuyKemuTv() {
        return buyKemuTv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sjjn_buy);
        ButterKnife.bind(this);
        // Null when the extra is absent. StringUtils.isEmpty treats null and empty alike, so both
        // cases lead to a plain finish.
        tag = getIntent().getStringExtra(activity.getResources().getString(R.string.intent_tag_tag));
        presenter = new SjjnBuyPresenter(this);
        activity.getTitleLeft().setOnClickListener(v -> {
            if (!StringUtils.isEmpty(tag)) {
                activity.openActivityAndFinish(MainActivity.class);
            } else {
                finish();
            }
        });

    }


    @OnClick(R.id.buy_btn_activation)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_btn_activation:
                presenter.buyCurrentSubject();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!StringUtils.isEmpty(tag)) {
                activity.openActivityAndFinish(MainActivity.class);
            } else {
                finish();
            }
        }
        // Returns false for every key. For the back key, the branch above has already started
        // finishing this activity.
        return false;
    }
}
