/*
 * Holds four observable values that the bound layout reads; each is created once and final, so
 * setting a value on it updates the screen, and the getters always return those same instances.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * UI state of the 速背结果 screen (activity_fraction_three binds it as uiData): the passed and
 * to-remember counts, the passed share in percent and whether the progress bar is shown.
 */
public class SeizeSixtyThreeUiBean {

    //已过
    public final ObservableInt adoptNum = new ObservableInt();
    //需牢记
    public final ObservableInt rememberNum = new ObservableInt();
    //已过占比
    public final ObservableInt answerProgress = new ObservableInt();
    //是否显示进度条
    public final ObservableBoolean isShowProgress = new ObservableBoolean();

    public ObservableInt getAdoptNum() {
        return adoptNum;
    }

    public ObservableInt getRememberNum() {
        return rememberNum;
    }

    public ObservableInt getAnswerProgress() {
        return answerProgress;
    }

    /**
     * Named like a boolean getter yet returns the observable itself, so callers read or change it
     * through its get and set.
     */
    public ObservableBoolean isShowProgress() {
        return isShowProgress;
    }
}
