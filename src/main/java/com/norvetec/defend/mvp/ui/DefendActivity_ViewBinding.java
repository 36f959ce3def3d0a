/*
 * Looks up the defend screen's views in a root view, writes them into the activity's public fields
 * and sets click listeners on the back and record buttons; unbind undoes all of it. The activity
 * must have set its content view first and unbinds exactly once.
 */
package com.norvetec.defend.mvp.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.defend.binding.DefendActivityClickListener;
import app.defend.binding.DefendActivityClickListenerTwo;

import com.norvetec.baodian.R;

/**
 * Binds the defend screen's views; the back button and the record button go to onViewClicked.
 */
public class DefendActivity_ViewBinding implements Unbinder {
  public DefendActivity target;

  public View backImgView;
  public View recordView;

  @UiThread
  public DefendActivity_ViewBinding(DefendActivity target) {
    // The decor view is the window's root, so every view of the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefendActivity_ViewBinding(final DefendActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so a broken layout fails when the screen is created rather than
    // later with a null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.defend_webview, "field 'webView'", WebView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.defend_rv, "field 'recycleList'", RecyclerView.class);
    target.questionPanel = Utils.findRequiredView(source, R.id.defend_question_panel, "field 'questionPanel'");
    target.layoutRecordingAnim = Utils.findRequiredView(source, R.id.layout_recording_anim, "field 'layoutRecordingAnim'");
    target.ivRecordingVoiceLeft = Utils.findRequiredViewAsType(source, R.id.iv_recording_voice_left, "field 'ivRecordingVoiceLeft'", ImageView.class);
    target.ivRecordingVoiceRight = Utils.findRequiredViewAsType(source, R.id.iv_recording_voice_right, "field 'ivRecordingVoiceRight'", ImageView.class);
    target.tvRecordingVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_recording_voice_length, "field 'tvRecordingVoiceLength'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    // The clicked views are kept so unbind can remove their listeners after the activity's fields
    // are cleared.
    backImgView = view;
    view.setOnClickListener(new DefendActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.defend_record, "field 'recordButton' and method 'onViewClicked'");
    // The record view is looked up once and used both as a click source and, cast to TextView, as
    // the activity's recordButton.
    target.recordButton = Utils.castView(view, R.id.defend_record, "field 'recordButton'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DefendActivityClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DefendActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.recycleList = null;
    target.questionPanel = null;
    target.layoutRecordingAnim = null;
    target.ivRecordingVoiceLeft = null;
    target.ivRecordingVoiceRight = null;
    target.tvRecordingVoiceLength = null;
    target.recordButton = null;

    // Removing the listeners drops the views' hold on the listeners, which were given this binding
    // and the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
