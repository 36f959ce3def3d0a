/*
 * Records answer audio for DefendActivity: it builds a timestamped file on external storage,
 * starts the d_2 recorder into it and reports the result through an AudioPlayerListener. The
 * instance and the activity are static and shared, so getInstance() must run first to set the
 * activity. Permission requests go through requestPermissionAndRecord(), which AudioStartTask
 * re-enters on the UI thread through startRecordTask(). getRecordedPath() is the end step.
 */
package app.defend.audio;

import android.Manifest;
import android.os.Build;
import android.os.Environment;

import c.g.a.d_2;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;

import app.player.callback.AudioPlayerListener;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvetec.baodian.R;
import com.norvetec.defend.mvp.ui.DefendActivity;
import com.norvetec.defend.utils.AudioOSSUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AudioRecorder {
    public String tempFile;
    /**
     * Every call to getInstance() replaces this value for all later permission requests, toasts
     * and UI posts.
     */
    public static DefendActivity activity;
    public String fileName;
    public String recordDir;
    public d_2 mediaRecorder;
    public d_2 recorderBackup;
    public static AudioRecorder instance;
    public String outputPath;
    public AudioOSSUtils ossUtils;

    public static void startRecordTask(AudioRecorder recorder, AudioPlayerListener listener,boolean startImmediately) {
        recorder.requestPermissionAndRecord(listener,startImmediately);
    }

    public AudioRecorder() {
        mediaRecorder = new d_2();
        mediaRecorder = new d_2();
    }

    private void requestPermissionAndRecord(AudioPlayerListener listener,boolean startImmediately) {
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler();

        RxPermissions rxPermissions = new RxPermissions(activity);
       // startImmediately is passed to the callback, so a grant calls the listener's start() only
       // when it is true. A denial always calls error().
       PermissionUtil.requestPermission(new AudioPermissionCallback(this,startImmediately,listener), rxPermissions, rxErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    public static AudioRecorder getInstance(DefendActivity defendActivity) {
        activity = defendActivity;
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * @return 返回录音文件路径
     */
    public String getRecordedPath() {
        // i() is called on the recorder before e() is read. A null e() and an IOException both
        // yield an empty string, so callers must handle an empty result.
        try {
            mediaRecorder.i();

                if (mediaRecorder.e() != null) {
                    return mediaRecorder.e().getAbsolutePath();
                } else {
                    return "";
                }

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * When checkPermission is false, the recorder's a() decides between recording at once and
     * posting an AudioStartTask that requests permissions. When it is true, recording starts first
     * and permissions are checked afterwards.
     */
    public void startRecording(AudioPlayerListener startInterrogation, boolean checkPermission) {
        if (!checkPermission) {
            try {
                if (mediaRecorder.a()) {
                    // The folder name is the local time as 14 digits, so starts in different
                    // seconds get separate folders, each holding AudioAnswer.mp3. Two starts
                    // within the same second reuse one path.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String dateString = sf.format(new Date());
                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    //获取文件的目录
                    String dir = rootPath + "/AudioRecorder/" + dateString;
                    String fileName = "AudioAnswer.mp3";
                    File directory = new File(dir);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    //创建音频文件
                    File file = new File(directory, fileName);
                    mediaRecorder.a(file);
                    mediaRecorder.h();
                    startInterrogation.start();

                } else {
                    // checkPermission is false on this branch, so a permission grant alone does
                    // not call start().
                    activity.runOnUiThread(new AudioStartTask(this ,startInterrogation,checkPermission));
                }
            } catch (Exception e) {
                e.printStackTrace();
                startInterrogation.error();
            }
        } else {
            try {
                SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
                String dateString = sf.format(new Date());
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                //获取文件的目录
                String dir = rootPath + "/AudioRecorder/" + dateString;
                String fileName = "AudioAnswer.mp3";
                File directory = new File(dir);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                //创建音频文件
                File file = new File(directory, fileName);
                mediaRecorder.a(file);
                mediaRecorder.h();

                // Below Android M there are no runtime permission dialogs, so the recorder's o
                // flag decides. When it is set, the listener starts. Otherwise i() is called on
                // the recorder, error() is reported and a permission hint is shown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (mediaRecorder.o) {
                        startInterrogation.start();
                    } else {
                        mediaRecorder.i();
                        startInterrogation.error();
                        ToastUtils.showShort(activity.getResources().getString(R.string.defend_tips_permission));
                    }
                } else {
                    // From M on, recording is already running. checkPermission is true here, so
                    // start() follows only once the permissions are granted.
                    requestPermissionAndRecord(startInterrogation,checkPermission);
                }
            } catch (IOException e) {
                e.printStackTrace();
                startInterrogation.error();
            }
        }
    }


    public boolean isRecording() {
        return mediaRecorder.f();
    }
}
