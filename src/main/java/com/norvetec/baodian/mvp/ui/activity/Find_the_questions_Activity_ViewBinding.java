/*
 * Sets and clears the eight view fields of Find_the_questions_Activity for ButterKnife. The
 * constructor looks each id up under the given root and assigns it after checking its type, and
 * unbind drops the target and nulls every field. A single missing or mistyped view stops the
 * constructor with an exception, leaving the fields before it set and those after it null.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvetec.baodian.R;

public class Find_the_questions_Activity_ViewBinding implements Unbinder {
  public Find_the_questions_Activity target;

  @UiThread
  public Find_the_questions_Activity_ViewBinding(Find_the_questions_Activity target) {
    // With no explicit root the window's decor view is searched, which requires the content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Find_the_questions_Activity_ViewBinding(Find_the_questions_Activity target, View source) {
    this.target = target;

    target.findContent =
        Utils.findRequiredViewAsType(source, R.id.findContent, "field 'findContent'", EditText.class);
    target.finButton =
        Utils.findRequiredViewAsType(source, R.id.finButton, "field 'finButton'", ImageView.class);
    // Links field findList to id fianList. The message text names the field, not the id.
    target.findList = Utils.findRequiredViewAsType(source, R.id.fianList, "field 'findList'", RecyclerView.class);
    target.unfind = Utils.findRequiredViewAsType(source, R.id.unfind, "field 'unfind'", ImageView.class);
    target.unfindLayout =
        Utils.findRequiredViewAsType(source, R.id.unfindLayout, "field 'unfindLayout'", RelativeLayout.class);
    // The type argument makes the lookup fail unless the view is a SmartRefreshLayout.
    target.refresh =
        Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.notFoundText = Utils.findRequiredViewAsType(source, R.id.not_found_text, "field 'notFoundText'", TextView.class);
    target.notFoundLinlay =
        Utils.findRequiredViewAsType(source, R.id.not_found_linlay, "field 'notFoundLinlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Find_the_questions_Activity target = this.target;
    // Throws if unbind was already called, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findContent = null;
    target.finButton = null;
    target.findList = null;
    target.unfind = null;
    target.unfindLayout = null;
    target.refresh = null;
    target.notFoundText = null;
    target.notFoundLinlay = null;
  }
}
