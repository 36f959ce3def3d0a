/*
 * Runnable that AudioRecorder posts to the UI thread, so that the permission request, and any
 * start that follows it, runs there through startRecordTask() with the stored listener and flag.
 */
package app.defend.audio;

import app.player.callback.AudioPlayerListener;

public class AudioStartTask implements Runnable {
    public final AudioRecorder recorder;
    public final AudioPlayerListener listener ;
    public final boolean startImmediately;

    public AudioStartTask(AudioRecorder recorder,AudioPlayerListener listener,boolean startImmediately){
        this.recorder = recorder;
        this.listener = listener;
        this.startImmediately = startImmediately;
    }
    @Override
    public void run() {
        AudioRecorder.startRecordTask(recorder,this.listener,this.startImmediately);
    }
}
