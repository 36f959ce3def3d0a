/*
 * Shows the defend screen as a web view with a native panel below it. onCreate binds the views
 * first, then turns on JavaScript, sets the page client and exposes a JsBridge before loading, so
 * the page can reach the bridge from its first script. The recording flag is shared by the record
 * button and the public methods: the button toggles it, updateStateForView sets it for a real
 * question, and stopRecordingUi clears it and submits once. onDestroy lets the bridge release its
 * work before the views are unbound.
 */
package com.norvetec.defend.mvp.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.defend.audio.DefendWebViewClient;
import app.defend.bridge.JsBridge;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

/**
 * 面审答辩 (thesis defence): the defend page of the subject's defend class in a web view
 * (JsBridge.loadUrl finds its address in the price list). The page hands its questions to the
 * bridge; a mock question (模拟题) shows natively under the page with its recorded answers, which
 * the record button records (AudioRecorder), uploads to OSS and adds to the list
 * (DefendVoicePresenter, DefendPayPresenter). Opened from the 面审答辩 function point.
 */
public class DefendActivity extends DbaseActivity {

    /**
     * These public fields are filled by DefendActivity_ViewBinding; they are null before it runs
     * and after unbind.
     */
    public WebView webView;
    public RecyclerView recycleList;
    public View questionPanel;
    public TextView recordButton;
    public View layoutRecordingAnim;
    public ImageView ivRecordingVoiceLeft;
    public ImageView ivRecordingVoiceRight;
    public TextView tvRecordingVoiceLength;
    public JsBridge jsBridge;
    /**
     * True while a recording runs as far as this screen knows; it sets the button's label and
     * decides whether a stop submits.
     */
    private boolean recording;
    private DefendActivity_ViewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defend);
        setTitleVisibility(View.GONE);
        // Must come after setContentView, because the binding searches the window's views and
        // throws if one is missing; every view field used below comes from it.
        binding = new DefendActivity_ViewBinding(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DefendWebViewClient(this));
        jsBridge = new JsBridge(this);
        // The page's scripts reach the bridge by the name "android"; it is added before loadUrl,
        // so it already exists when the page loads.
        webView.addJavascriptInterface(jsBridge, "android");
        jsBridge.loadUrl();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            // Back first walks the web view's history, so pages opened inside the defend page
            // close one by one before the screen finishes.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.defend_record) {
            // One button both stops and starts: a running recording is stopped and submitted,
            // otherwise a new one starts.
            if (recording) {
                stopRecordingUi();
            } else {
                // The flag and label change before the bridge starts, so a second tap already
                // counts as a stop.
                recording = true;
                recordButton.setText(R.string.defend_record_stop);
                jsBridge.startRecording();
            }
        }
    }

    /** The web view, after telling the user when the device has no network. */
    public WebView checkNetwork() {
        // It only warns: the web view is returned either way.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.defend_tips_network));
        }
        return webView;
    }

    public RecyclerView getRecycleList() {
        return recycleList;
    }

    public View getLayoutRecordingAnim() {
        return layoutRecordingAnim;
    }

    public ImageView getIvRecordingVoiceLeft() {
        return ivRecordingVoiceLeft;
    }

    public ImageView getIvRecordingVoiceRight() {
        return ivRecordingVoiceRight;
    }

    public TextView getTvRecordingVoiceLength() {
        return tvRecordingVoiceLength;
    }

    /** Shows or hides a mock question with its answers and the record button. */
    public void setViewsVisibility(int visibility) {
        questionPanel.setVisibility(visibility);
    }

    /** Shows the record button of a real question, whose recording starts as it is handed over, or hides it. */
    public void updateStateForView(int visibility) {
        questionPanel.setVisibility(visibility);
        // Visible means a real question's recording is running, so the flag turns on and the
        // button offers stop; hiding turns the flag off without submitting.
        recording = visibility == View.VISIBLE;
        recordButton.setText(recording ? R.string.defend_record_stop : R.string.defend_record_start);
    }

    /** Ends a running recording as the record button does: the answer is uploaded. */
    public void stopRecordingUi() {
        // The animation and label are reset even when nothing is running, so a second call only
        // repeats the reset.
        layoutRecordingAnim.setVisibility(View.GONE);
        recordButton.setText(R.string.defend_record_start);
        // Only a running recording is submitted, and the flag is cleared before the submit, so
        // calling this twice submits once.
        if (recording) {
            recording = false;
            jsBridge.stopAndSubmit();
        }
    }

    @Override
    protected void onDestroy() {
        // The bridge is released while the views still exist; unbind then clears them, and
        // super.onDestroy runs last.
        jsBridge.release();
        binding.unbind();
        super.onDestroy();
    }
}
