/*
 * Search screen for questions. onCreate binds the search box, button, result list, refresh layout
 * and not-found views, then gives the activity to a FindQuestionsPresenter and has it wire the
 * search click and set up refreshing. The getters expose five of the eight bound views; the rest
 * are reachable only as public fields. The soft keyboard is hidden twice, first through
 * KeyboardUtils and then directly through the InputMethodManager.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.FindQuestionsPresenter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvetec.baodian.R;

public class Find_the_questions_Activity extends DbaseActivity {
  @BindView(R.id.findContent) public EditText findContent;
  @BindView(R.id.finButton) public ImageView finButton;
  /**
   * The field is findList but the layout id is fianList. The binding class maps one to the other,
   * so renaming either side means updating it too.
   */
  @BindView(R.id.fianList) public RecyclerView findList;
  @BindView(R.id.unfind) public ImageView unfind;
  @BindView(R.id.unfindLayout) public RelativeLayout unfindLayout;
  @BindView(R.id.refresh) public SmartRefreshLayout refresh;
  @BindView(R.id.not_found_text) public TextView notFoundText;
  @BindView(R.id.not_found_linlay) public LinearLayout notFoundLinlay;

  public ImageView getFinButton() {
    return finButton;
  }

  public RecyclerView getFindList() {
    return findList;
  }

  public EditText getFindContent() {
    return findContent;
  }

  public SmartRefreshLayout getRefresh() {
    return refresh;
  }

  public RelativeLayout getUnfindLayout() {
    return unfindLayout;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_find_the_questions_);
    ButterKnife.bind(this);

    KeyboardUtils.hideSoftInput(this);
    FindQuestionsPresenter findQuestionsPresenter =
        new FindQuestionsPresenter(Find_the_questions_Activity.this);
    // Both presenter calls run after ButterKnife.bind, so every bound view is already set when the
    // presenter gets the activity. bindSearchClick runs before initRefresh.
    findQuestionsPresenter.bindSearchClick();
    findQuestionsPresenter.initRefresh();

    // The direct hide uses HIDE_NOT_ALWAYS, which leaves visible a keyboard that was opened with
    // SHOW_FORCED.
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // The window's own token: no view holds focus yet while the screen is being created.
    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
