/*
 * Runs a voice-answer screen. It parses JSON question payloads into one shared MoNiDataBean, binds
 * that bean to MoNiPageController, and drives recording, playback and submission through
 * AudioRecorder, AudioPlayer and DefendPayPresenter. The bean's moNi flag selects the flow:
 * loadMoNiQuestion binds a practice question and waits for startRecording, while loadRealQuestion
 * binds and starts recording at once. playRecordAnimation starts a one-second ticker that writes
 * elapsed seconds into the bound data's time LiveData, and submitRecording later reads that value.
 * The stop methods freeze the ticker before submitting, and destroy cancels the ticker and any
 * pending submissions.
 */
package app.defend.bridge;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.player.callback.AudioPlayerListener;
import app.player.callback.ItemClickListener;

import app.defend.audio.AudioPlayer;
import app.defend.audio.AudioRecorder;
import app.defend.pay.DefendPayPresenter;

import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.defend.bean.AudioBean;
import com.norvetec.defend.bean.MoNiDataBean;
import com.norvetec.defend.mvp.ui.DefendActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the recorder/player callback and as the click listener for the answer list that
 * MoNiPageController shows.
 */
public class DefendVoicePresenter implements AudioPlayerListener, ItemClickListener {

    public DefendActivity activity;
    public DefendPayPresenter payPresenter;
    public Gson gson;
    public MoNiPageController dataManager;
    /**
     * A single bean reused by both flows, so fields set by one load stay until another load
     * overwrites them.
     */
    public MoNiDataBean moNiData;
    public String content;
    public AudioRecorder recorder;
    /**
     * The running seconds ticker, or null before the first playRecordAnimation.
     */
    public Disposable timer;
    /**
     * Holds in-flight submission requests so destroy can cancel them.
     */
    public CompositeDisposable disposables;

    /**
     * The recorder is a shared instance from getInstance, while the other collaborators are
     * created per presenter.
     */
    public DefendVoicePresenter(DefendActivity activity) {
        this.activity = activity;
        payPresenter = new DefendPayPresenter(activity);
        gson = new Gson();
        dataManager = new MoNiPageController(activity, activity.getRecycleList());
        moNiData = new MoNiDataBean();
        recorder = AudioRecorder.getInstance(this.activity);
        disposables = new CompositeDisposable();

    }

    public static MoNiDataBean getMoNiData(DefendVoicePresenter presenter) {
        return presenter.moNiData;
    }

    public static DefendActivity getActivity(DefendVoicePresenter presenter) {
        return presenter.activity;
    }

    public static void startRecordAnimation(DefendVoicePresenter presenter) {
        presenter.playRecordAnimation();
    }

    public static MoNiPageController getDataManager(DefendVoicePresenter presenter) {
        return presenter.dataManager;
    }

    /**
     * Gson parses numbers in an untyped Map as Double, so ids are cast to Double and truncated,
     * e.g. appID 12345 arrives as 12345.0 and becomes "12345". questionID uses toString instead,
     * so a JSON number 7 yields "7.0" while a JSON string stays as given. A null or empty map does
     * nothing.
     */
    public void loadMoNiQuestion(String json) {
        Map map = gson.fromJson(json, Map.class);
        if (map != null && map.size() > 0) {
            content = (String) map.get("content");
            if (!StringUtils.isEmpty(content)) {

                activity.getLayoutRecordingAnim().setVisibility(View.GONE);
                activity.setViewsVisibility(View.VISIBLE);

                // Binds only when nothing is bound yet, so later payloads change only the visible
                // views and leave moNiData and the listener as they were.
                if (dataManager.getData() == null) {
                    // These keys must be present with these JSON types, because the casts and the
                    // boolean unboxing throw otherwise.
                    String appID = String.valueOf(((Double) map.get("appID")).longValue());
                    String guid = (String) map.get("guid");
                    String questionID = map.get("questionID").toString();
                    String RejoinID = String.valueOf(((Double) map.get("RejoinID")).longValue());
                    String flag = (String) map.get("flag");
                    boolean recorded = (boolean) map.get("recorded");
                    moNiData.setAppId(appID);
                    moNiData.setGuid(guid);
                    moNiData.setQuestionID(questionID);
                    moNiData.setReJoinID(RejoinID);
                    moNiData.setFlag(flag);
                    moNiData.setRecorded(recorded);
                    moNiData.setMoNi(true);
                    moNiData.setTitle(content);
                    moNiData.setAnswers(new ArrayList<>());
                    dataManager.bindData(moNiData);
                    dataManager.setAnswerListener(this);
                }
            } else {
                ToastUtils.showShort("取题失败！");
            }
        }
    }

    public void showQuestions() {
        dataManager.release();
    }

    /**
     * Practice flow only, since loadRealQuestion starts the recorder itself with false.
     */
    public void startRecording() {
        recorder.startRecording(this, true);
    }

    /**
     * Stops playback, clears answer state and the ticker, then clears the composite, which
     * disposes queued submissions while leaving it usable.
     */
    public void destroy() {
        recorder.getRecordedPath();
        AudioPlayer.getInstance().stop();
        dataManager.resetAnswers();
        disposeTimer();
        disposables.clear();
    }

    /**
     * Unlike destroy, this leaves the ticker and pending submissions running.
     */
    public void finishRecording() {
        activity.stopRecordingUi();
        activity.setViewsVisibility(View.GONE);
        AudioPlayer.getInstance().stop();
        dataManager.resetAnswers();
    }

    /**
     * The backgrounds are set to animation drawables first so that getBackground can be cast to
     * AnimationDrawable. The label shows 0" until the ticker's first value replaces it.
     */
    private void playRecordAnimation() {
        activity.getLayoutRecordingAnim().setVisibility(View.VISIBLE);
        activity.getIvRecordingVoiceLeft().setBackgroundResource(R.drawable.chat_voice_send_anim_left);
        activity.getIvRecordingVoiceRight().setBackgroundResource(R.drawable.chat_voice_send_anim_right);
        AnimationDrawable animationDrawableLeft = (AnimationDrawable) activity.getIvRecordingVoiceLeft().getBackground();
        AnimationDrawable animationDrawableRight = (AnimationDrawable) activity.getIvRecordingVoiceRight().getBackground();
        animationDrawableLeft.start();
        animationDrawableRight.start();
        System.currentTimeMillis();
        activity.getTvRecordingVoiceLength().setText("0\"");
        startTimer();
    }

    private void startTimer() {
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … each second. observeOn moves
        // each value to the main thread before postValue and the UI calls.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> {
                    dataManager.getData().getTime().postValue(aLong);
                    // 模拟题录音最长180秒
                    if (moNiData.isMoNi()) {
                        // Value 180 arrives 180 seconds after the start, and only practice
                        // questions are capped. stopRecordingUi runs here, but the ticker is not
                        // disposed.
                        if (aLong.equals(180L)) {
                            ToastUtils.showShort(activity.getResources().getString(R.string.defend_tips_time));
                            activity.stopRecordingUi();
                        }
                    }

                    return Observable.just(aLong);
                })
                .subscribe();
        // Ties the observer to the activity's lifecycle and renders the plain count, e.g. 5
        // becomes "5".
        dataManager.getData().getTime().observe(activity, aLong -> showTimeText(aLong + ""));
    }

    @Override
    public void start() {
        // Recorder callbacks hand their work to the UI thread as task objects holding this
        // presenter.
        activity.runOnUiThread(new CancelVoiceTask(DefendVoicePresenter.this));
    }

    @Override
    public void error() {
        // Only the real-question flow reacts to recorder errors.
        if (!moNiData.isMoNi()) {
            activity.runOnUiThread(new CancelVoiceJsTask(DefendVoicePresenter.this));
        }
    }

    private void showTimeText(String text) {
        activity.getTvRecordingVoiceLength().setText(text);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onAudioReady(String audioUrl, int time, String flag) {
        activity.runOnUiThread(new AudioUploadSuccessTask(DefendVoicePresenter.this, audioUrl, time, flag));
    }

    /**
     * The null checks cover image views whose backgrounds were never set. Disposing the ticker
     * freezes the time value that submitRecording reads.
     */
    public void stopAnimation() {
        AnimationDrawable animationDrawableLeft = (AnimationDrawable) activity.getIvRecordingVoiceLeft().getBackground();
        AnimationDrawable animationDrawableRight = (AnimationDrawable) activity.getIvRecordingVoiceRight().getBackground();
        if (animationDrawableLeft != null) animationDrawableLeft.stop();
        if (animationDrawableRight != null) animationDrawableRight.stop();
        disposeTimer();
    }

    public void disposeTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    /**
     * Unlike the practice flow, this binds on every call. allTestID and JDTestID are truncated
     * from Double, e.g. 12.0 becomes 12. cptID and styleID must be numeric strings such as "7",
     * because Integer.valueOf throws otherwise.
     */
    public void loadRealQuestion(String params) {
        Map map = gson.fromJson(params, Map.class);
        if (map != null && map.size() > 0) {

            String appID = String.valueOf(((Double) map.get("appID")).longValue());
            String guid = (String) map.get("guid");
            String appEName = (String) map.get("appEName");
            int allTestId = Double.valueOf(((Double) map.get("allTestID")).doubleValue()).intValue();
            int jdTestId = Double.valueOf(((Double) map.get("JDTestID")).doubleValue()).intValue();
            String styleType = (String) map.get("StyleType");
            int cptId = Integer.valueOf((String) map.get("cptID"));
            int styleId = Integer.valueOf((String) map.get("styleID"));
            moNiData.setAppId(appID);
            moNiData.setGuid(guid);
            moNiData.setAppEName(appEName);
            moNiData.setAllTestID(allTestId);
            moNiData.setJDTestID(jdTestId);
            moNiData.setStyleType(styleType);
            moNiData.setCptID(cptId);
            moNiData.setStyleID(styleId);
            // Switches the shared bean to the real flow, but title and answers from an earlier
            // practice question remain.
            moNiData.setMoNi(false);
            dataManager.bindData(moNiData);
            activity.runOnUiThread(new ResetViewTask(DefendVoicePresenter.this));
            recorder.startRecording(this, false);
        }
    }


    /**
     * position is 1-based: with 3 answers, position 3 plays index 2, and the size check keeps
     * positions up to the count in range. Playback toggles: if anything is playing, a click stops
     * it instead of switching to the clicked answer.
     */
    @Override
    public void onItemClick(View view, int position) {
        MoNiDataBean data = dataManager.getData();
        if (data != null && data.isMoNi()) {
            List<AudioBean> answers = data.getAnswers();
            if (answers != null && answers.size() >= position) {
                String path = answers.get(position - 1).getPath();
                if (!StringUtils.isEmpty(path)) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stop();
                        dataManager.pauseAnswers();
                    } else {
                        AudioPlayer.getInstance().play(path);
                        dataManager.selectAnswer(position - 1);
                    }
                }
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void stop() {

    }

    /**
     * Submits only while data is bound and the recorder is still recording. A time of 0 means
     * under one second, so it shows a warning toast and sends nothing.
     */
    private void submitRecording() {
        if (dataManager.getData() != null && recorder.isRecording()) {
            String path = recorder.getRecordedPath();
            long aLong = (long) dataManager.getData().getTime().getValue();
            if (aLong < 1) {
                ToastUtils.showShort(activity.getResources().getString(R.string.defend_tips_time0));
            } else {
                // The request runs on the io scheduler and delivers on the main thread, and both
                // consumers receive this presenter.
                Disposable disposable = payPresenter.requestDefendCallback(moNiData, path, DefendVoicePresenter.this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BooleanIgnoreConsumer(DefendVoicePresenter.this), new ThrowableIgnoreConsumer(DefendVoicePresenter.this));
                disposables.add(disposable);
            }
        }
    }

    /**
     * The ticker must stop before submitRecording reads the time.
     */
    public void stopAndSubmit() {
        stopAnimation();
        submitRecording();
    }

    /**
     * Same as stopAndSubmit, but hides the recording views before submitting.
     */
    public void stopAndHide() {
        stopAnimation();
        activity.updateStateForView(View.GONE);
        submitRecording();
    }
}
