/*
 * A plain holder with no checks: the length is kept as display text, not a number, and play is
 * false until it is set.
 */
package com.norvetec.defend.bean;

/**
 * 模拟答辩的一条录音回答: its length in seconds as the list shows it, the uploaded file's address,
 * and whether it is the one playing.
 */
public class AudioBean {
    private String audioLenInList;
    private String path;
    private boolean play;

    public String getAudioLenInList() {
        return audioLenInList;
    }

    public void setAudioLenInList(String audioLenInList) {
        this.audioLenInList = audioLenInList;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
