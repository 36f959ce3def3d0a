package app.defend.audio;

import c.q.a.f.j_2;

import app.player.callback.AudioPlayerListener;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class AudioPermissionCallback implements j_2.a_2 {
    public final AudioRecorder recorder;
    public final boolean startOnGranted;
    public final AudioPlayerListener listener;

    public AudioPermissionCallback(AudioRecorder recorder,boolean startOnGranted,AudioPlayerListener listener){
        this.recorder = recorder;
        this.startOnGranted = startOnGranted;
        this.listener = listener;
    }

    @Override
    public void a() {
        ToastUtils.showShort("权限申请成功,开始录音");
        if(startOnGranted){
        this.listener.start();}
    }

    @Override
    public void b(List<String> permissions) {
        ToastUtils.showShort("权限申请失败,不能运行软件");
        this.listener.error();
    }

    @Override
    public void a(List<String> permissions) {
        ToastUtils.showShort("请在设置中打开本软件所需的权限");
        this.listener.error();
    }
}
