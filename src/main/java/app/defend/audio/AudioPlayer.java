/*
 * Lazily created shared wrapper around one MediaPlayer that plays audio from a file path and
 * reports position and duration. play() resets the player before each new source, so the same
 * MediaPlayer is reused for every clip.
 */
package app.defend.audio;

import android.media.MediaPlayer;

public class AudioPlayer  {
    public static AudioPlayer instance;//instance是 实例 的意思
    public  MediaPlayer mediaPlayer = new MediaPlayer();

    public static AudioPlayer getInstance(){
        if (instance == null){
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener){
        if(mediaPlayer != null){
            mediaPlayer.setOnCompletionListener(listener);
        }
    }

    /**
     * Returns 0 whenever playback is not running, including while paused, because it checks
     * isPlaying() rather than whether a source is prepared.
     */
    public int getDuration() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public boolean isPlaying(){
        if(mediaPlayer!=null){
            return mediaPlayer.isPlaying();
        }else{
            return false;
        }

    }

    public void pause(){
        if(mediaPlayer!=null){
            mediaPlayer.pause();
        }
    }

    public void stop(){
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    public void play(String path){
        if(mediaPlayer==null){
            return;
        }
        // prepare() is synchronous, so this blocks the calling thread until the source is ready. A
        // failure in any step is only printed, and play() returns without starting.
        try {
            //重置多媒体
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(path);
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getCurrentPosition(){
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            return mediaPlayer.getCurrentPosition();
        }else{
            return 0;
        }
    }
}
