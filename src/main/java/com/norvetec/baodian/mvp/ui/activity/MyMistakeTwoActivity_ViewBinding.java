/*
 * Binds the fifteen annotated view fields of MyMistakeTwoActivity to views found by id under a
 * source view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as the source, and unbind may run only once per binding.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.MyDrawerLayout;

public class MyMistakeTwoActivity_ViewBinding implements Unbinder {
  public MyMistakeTwoActivity target;

  @UiThread
  public MyMistakeTwoActivity_ViewBinding(MyMistakeTwoActivity target) {
    // Delegates with the window's decor view, so the whole window hierarchy is searched for each
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMistakeTwoActivity_ViewBinding(MyMistakeTwoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has another type, so the layout
    // set before binding must contain all fifteen views; the string only names the field in that
    // error.
    target.myMistakeLine = Utils.findRequiredViewAsType(source, R.id.my_mistake_line, "field 'myMistakeLine'", ImageView.class);
    target.backLeft = Utils.findRequiredViewAsType(source, R.id.backLeft, "field 'backLeft'", LinearLayout.class);
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.myTitle, "field 'myTitle'", TextView.class);
    target.lift_Sort = Utils.findRequiredViewAsType(source, R.id.lift_Sort, "field 'lift_Sort'", ImageView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", TextView.class);
    target.mygroupView = Utils.findRequiredViewAsType(source, R.id.mygroupView, "field 'mygroupView'", RelativeLayout.class);
    target.mymenuList = Utils.findRequiredViewAsType(source, R.id.mymenuList, "field 'mymenuList'", ListView.class);
    // The drawer is typed as MyDrawerLayout here, while the activity's getMycehua exposes it as a
    // plain DrawerLayout.
    target.mycehua = Utils.findRequiredViewAsType(source, R.id.mycehua, "field 'mycehua'", MyDrawerLayout.class);
    target.myMenuTextall = Utils.findRequiredViewAsType(source, R.id.myMenuTextall, "field 'myMenuTextall'", TextView.class);
    target.myMistakaViewPager = Utils.findRequiredViewAsType(source, R.id.myMistakaViewPager, "field 'myMistakaViewPager'", ViewPager.class);
    target.firstIteam = Utils.findRequiredViewAsType(source, R.id.firstIteam, "field 'firstIteam'", TextView.class);
    target.curriteamText = Utils.findRequiredViewAsType(source, R.id.curriteamText, "field 'curriteamText'", TextView.class);
    target.seckendIteam = Utils.findRequiredViewAsType(source, R.id.seckendIteam, "field 'seckendIteam'", TextView.class);
    target.mistakeIvIc = Utils.findRequiredViewAsType(source, R.id.mistake_iv_ic, "field 'mistakeIvIc'", ImageView.class);
    target.mistakeIvHint = Utils.findRequiredViewAsType(source, R.id.mistake_iv_hint, "field 'mistakeIvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMistakeTwoActivity target = this.target;
    // Guards against a second call: the first unbind clears target, so any later call throws
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; code that reads them after
    // unbind gets null.
    target.myMistakeLine = null;
    target.backLeft = null;
    target.myTitle = null;
    target.lift_Sort = null;
    target.menuView = null;
    target.mygroupView = null;
    target.mymenuList = null;
    target.mycehua = null;
    target.myMenuTextall = null;
    target.myMistakaViewPager = null;
    target.firstIteam = null;
    target.curriteamText = null;
    target.seckendIteam = null;
    target.mistakeIvIc = null;
    target.mistakeIvHint = null;
  }
}
