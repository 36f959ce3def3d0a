/*
 * Bundles everything shown on one question page: title, options, typed answer, answer result,
 * analysis, note, fav flag, discussion and per-user statistics. It keeps two enum states, anEnum
 * and tiKaPageEnum, and the second is derived from the first. setAnEnum is the only place
 * tiKaPageEnum is set. For finished states it reads answerBean and the shared QuestionBankBean tag
 * and mode text, so those must be filled before the call. clearData returns the page to its
 * unanswered state and is driven by QuestionBankBean.clearUserAnswerData.
 */
package com.norvetec.baodian.entity;

import android.text.TextUtils;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

public class QuestionPagerBean {
    public QuestionTitleBean titleBean;
    public QuestionOptionBean optionBean;
    public QuestionImportBean importBean;
    public QuestionAnswerBean answerBean;
    public QuestionAnalysisBean analysisBean;

    public AnswerPageEnum anEnum;
    public TiKaPageEnum tiKaPageEnum;

    public QuestionCheckBean checkBean;//答案检测对象
    public QuestionNoteBean noteBean;//笔记对象
    public QuestionFavBean favBean;//是否收藏对象
    public QuestionDiscussBean discussBean;//试题讨论
    public QuestionDiscussInfoBean discussInfoBean;//试题讨论具体
    public SelfAnswerBean selfAnswerBean;//个人答题统计Bean

    public AnswerPageEnum getAnEnum() {
        return anEnum;
    }

    /**
     * The three NOT states map to NO_ANSWER, and ONECHOICEALREADY, MORECHOICEALREADY and
     * SHORTANSWERREADY map to NO_PY. Every other state uses the result in answerBean, which must
     * then be non-null. Example: a wrong answer with tag 1 in a mode other than 背题模式 gives
     * ANSWER_WRONG. With tag 2 and an empty user choice, it gives NO_ANSWER and hides the user
     * choice and picture.
     */
    public void setAnEnum(AnswerPageEnum anEnum) {
        this.anEnum = anEnum;

        if (anEnum == AnswerPageEnum.ONECHOICENOT || anEnum == AnswerPageEnum.MORECHOICENOT || anEnum == AnswerPageEnum.SHORTANSWERNOT) {
            tiKaPageEnum = TiKaPageEnum.NO_ANSWER;
        } else if (anEnum == AnswerPageEnum.ONECHOICEALREADY || anEnum == AnswerPageEnum.MORECHOICEALREADY || anEnum == AnswerPageEnum.SHORTANSWERREADY) {
            tiKaPageEnum = TiKaPageEnum.NO_PY;
        } else {
            if (answerBean.getRight()) {
                tiKaPageEnum = TiKaPageEnum.ANSWER_RIGHT;

            } else {
                //模拟模式的听写不显示答案和图片
                if (QuestionBankBean.getInstance().getTag() == 1&&!"背题模式".equals(QuestionBankBean.getInstance().getModelText())) {
                    tiKaPageEnum = TiKaPageEnum.ANSWER_WRONG;
                } else {
                    if (TextUtils.isEmpty(answerBean.getUserChoice())) {
                        tiKaPageEnum = TiKaPageEnum.NO_ANSWER;
                        answerBean.setShowUserChoice(false);
                        answerBean.setShowPicture(false);
                    } else {
                        tiKaPageEnum = TiKaPageEnum.ANSWER_WRONG;
                    }

                }

                // Reached only for a result that is not right, after either branch above. These
                // two short-answer states then always hide the user choice and picture, even when
                // tiKaPageEnum is ANSWER_WRONG.
                if (anEnum == AnswerPageEnum.SHORTANSWERFINAL || anEnum == AnswerPageEnum.SHORTANSWERFINALCHANGE) {//不是作答区域，图片和文字都不显示
                    answerBean.setShowUserChoice(false);
                    answerBean.setShowPicture(false);

                }
            }
        }


    }

    public TiKaPageEnum getTiKaPageEnum() {
        return tiKaPageEnum;
    }

    public QuestionTitleBean getTitleBean() {
        return titleBean;
    }

    public void setTitleBean(QuestionTitleBean titleBean) {
        this.titleBean = titleBean;
    }

    public QuestionOptionBean getOptionBean() {
        return optionBean;
    }

    public void setOptionBean(QuestionOptionBean optionBean) {
        this.optionBean = optionBean;
    }

    public QuestionImportBean getImportBean() {
        return importBean;
    }

    public void setImportBean(QuestionImportBean importBean) {
        this.importBean = importBean;
    }

    public QuestionAnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(QuestionAnswerBean answerBean) {
        this.answerBean = answerBean;
    }


    public QuestionAnalysisBean getAnalysisBean() {
        return analysisBean;
    }

    public void setAnalysisBean(QuestionAnalysisBean analysisBean) {
        this.analysisBean = analysisBean;
    }


    @Override
    public String toString() {
        return "QuestionPagerBean{" +
                "anEnum=" + anEnum +
                ", titleBean=" + titleBean +
                ", optionBean=" + optionBean +
                ", importBean=" + importBean +
                ", answerBean=" + answerBean +
                ", analysisBean=" + analysisBean +
                ", checkBean=" + checkBean +
                ", noteBean=" + noteBean +
                ", favBean=" + favBean +
                ", discussBean=" + discussBean +
                ", discussInfoBean=" + discussInfoBean +
                ", selfAnswerBean=" + selfAnswerBean +
                ", tiKaPageEnum=" + tiKaPageEnum +
                '}';
    }

    /**
     * Returns null whenever the shared tag is not 1, discarding any bean set before. With tag 1 it
     * builds one bean named 查看答案 on first use and reuses it afterwards, so callers must handle
     * null.
     */
    public QuestionCheckBean getCheckBean() {
        if (QuestionBankBean.getInstance().getTag() != 1) {
            checkBean = null;
        } else {
            if (checkBean == null) {
                checkBean = new QuestionCheckBean();
                checkBean.setName("查看答案");
            }
        }
        return checkBean;
    }

    public void setCheckBean(QuestionCheckBean checkBean) {
        this.checkBean = checkBean;
    }

    public QuestionNoteBean getNoteBean() {
        return noteBean;
    }

    public void setNoteBean(QuestionNoteBean noteBean) {
        this.noteBean = noteBean;
    }

    public QuestionFavBean getFavBean() {
        return favBean;
    }

    public void setFavBean(QuestionFavBean favBean) {
        this.favBean = favBean;
    }

    public QuestionDiscussBean getDiscussBean() {
        return discussBean;
    }

    public void setDiscussBean(QuestionDiscussBean discussBean) {
        this.discussBean = discussBean;
    }

    public QuestionDiscussInfoBean getDiscussInfoBean() {
        return discussInfoBean;
    }

    public void setDiscussInfoBean(QuestionDiscussInfoBean discussInfoBean) {
        this.discussInfoBean = discussInfoBean;
    }

    public SelfAnswerBean getSelfAnswerBean() {
        return selfAnswerBean;
    }

    public void setSelfAnswerBean(SelfAnswerBean selfAnswerBean) {
        this.selfAnswerBean = selfAnswerBean;
    }

    /**
     * Resets each choice kind to its NOT state, which sets tiKaPageEnum to NO_ANSWER without
     * reading answerBean. It restyles the options through clear(0) for one-choice pages or
     * clear(1) for more-choice pages. Short-answer pages blank the typed answer if importBean
     * exists. Any other anEnum matches no case and stays as it is. A null anEnum throws on the
     * switch, and optionBean, answerBean and selfAnswerBean must be non-null for their steps.
     */
    public void clearData() {
        switch (anEnum) {
            case ONECHOICENOT:
            case ONECHOICEALREADY:
            case ONECHOICEALFINAL:
                setAnEnum(AnswerPageEnum.ONECHOICENOT);
                optionBean.clear(0);
                break;
            case MORECHOICENOT:
            case MORECHOICEALREADY:
            case MORECHOICEALFINAL:
            case MORECHOICEALL:
                setAnEnum(AnswerPageEnum.MORECHOICENOT);
                optionBean.clear(1);
                break;
            case SHORTANSWERNOT:
            case SHORTANSWERREADY:
            case SHORTANSWERFINAL:
                setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                if (importBean != null) importBean.setUserAnswer("");
                break;

        }

        // Runs for every page, including pages whose anEnum matched no case above.
        answerBean.clear();
        selfAnswerBean.getUserAnswerInfo().reset(selfAnswerBean.getUserAnswerInfo());

    }
}
