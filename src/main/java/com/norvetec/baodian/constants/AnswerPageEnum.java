package com.norvetec.baodian.constants;

public enum AnswerPageEnum {

    /**
     * 单选题答题界面
     * ONECHOICENOT：未做题
     * ONECHOICEALREADY：做过题未交卷
     * ONECHOICEALFINAL：交卷之后
     *
     * 多选题答题界面
     * MORECHOICENOT：未做题
     * MORECHOICEALREADY：已经做过题，未交卷，选中一些选项
     * MORECHOICEALFINAL：已经做过题，交卷之后，选中一些选项，用于显示
     * MORECHOICEALL：多选题做题界面 全部 - 用于刷新适配器使用
     *
     *简答题答题界面
     * SHORTANSWERNOT：未做题
     * SHORTANSWERREADY：已经做过题，未交卷
     * SHORTANSWERFINAL：已经做过题，已经交卷
     * SHORTANSWERFINALCHANGE：已经做过题，已经交卷，点击重做刷新界面
     *
     */
    ONECHOICENOT, ONECHOICEALREADY, ONECHOICEALFINAL,
    /**
     * The MORECHOICEALL constant covers every multi-choice state, so code that switches on the
     * state must handle it along with the three per-state values.
     */
    MORECHOICENOT, MORECHOICEALREADY, MORECHOICEALFINAL, MORECHOICEALL,
    SHORTANSWERNOT, SHORTANSWERREADY, SHORTANSWERFINAL, SHORTANSWERFINALCHANGE

}
