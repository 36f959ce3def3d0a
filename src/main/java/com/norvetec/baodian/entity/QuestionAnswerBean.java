/*
 * Holds the display state for one answered question: the correct answer, the user's choice,
 * scores, and the icon, text and color resource ids that mark the result right or wrong. setRight
 * drives most of this state, deriving userScore, the icon, the choice color and the verdict text
 * from one Boolean. clear resets the bean to the wrong state with an empty choice. setHasVideoTag
 * likewise maps a flag to a View visibility constant, and the theme color getter reads the shared
 * QuestionBankBean instance.
 */
package com.norvetec.baodian.entity;

import android.view.View;

import com.norvetec.baodian.R;

import app.log.Logger;

public class QuestionAnswerBean {
    public String answer;
    public Boolean isShowPicture = true;
    public boolean hasVideoTag;
    /**
     * Drawable resource id shown as the verdict icon; it stays null until setRight, clear or
     * setSrcId assigns it.
     */
    public Integer srcId;
    public String userChoice;
    public String accuracyRate;
    public Boolean isRight;
    public float score;
    public float userScore;
    public Integer themeColor = R.color.typeJobHuLiColor;
    public Integer answerColor = R.color.questionRight;
    public Boolean isShowUserChoice = true;
    public Integer userChoiceTxtColor = R.color.questionRight;

    public Boolean isShowAccuracyRate = false;
    public Boolean isShowTestLevel = false;

    /**
     * setRight(false) already sets the wrong-answer icon, color and text and a zero userScore; the
     * calls after it also empty userChoice.
     */
    public void clear(){
        setRight(false);
        setUserChoice("");
        setUserScore(0);
        setSrcId(R.mipmap.errorimage);
        // The int resource constant selects the int overload, which assigns only when the color is
        // null; after setRight(false) the color is not null, so this call just logs.
        setUserChoiceTxtColor(R.color.questionError);
    }

    public Boolean getShowAccuracyRate() {
        return isShowAccuracyRate;
    }

    public void setShowAccuracyRate(Boolean showAccuracyRate) {
        isShowAccuracyRate = showAccuracyRate;
    }

    public double level;

    public Boolean getShowTestLevel() {
        return isShowTestLevel;
    }

    public void setShowTestLevel(Boolean showTestLevel) {
        isShowTestLevel = showTestLevel;
    }

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }
    public Boolean getShowUserChoice() {
        return isShowUserChoice;
    }

    public void setShowUserChoice(Boolean showUserChoice) {
        isShowUserChoice = showUserChoice;
    }

    public Integer getUserChoiceTxtColor() {
        return userChoiceTxtColor;
    }

    public void setUserChoiceTxtColor(Integer userChoiceTxtColor) {
        this.userChoiceTxtColor = userChoiceTxtColor;
    }
    /**
     * A primitive int argument selects this overload over the Integer one. It keeps any existing
     * color, writes the passed value only when the field is null, and then logs both values.
     */
    public void setUserChoiceTxtColor(int userChoiceTxtColor) {
            if (this.userChoiceTxtColor == null){
                this.userChoiceTxtColor = userChoiceTxtColor;
            }
            Logger.log("原始的    "+this.userChoiceTxtColor+"传过来的  "+userChoiceTxtColor);
    }

    public void setAnswerColor(Integer answerColor) {
        this.answerColor = answerColor;
    }

    public Integer getAnswerColor() {
        return answerColor;
    }

    public int videoPosition;

    /**
     * Starts as View.GONE, which matches hasVideoTag's default of false.
     */
    public int videoVisible = View.GONE;

    public String pictureContent;

    public Integer getPictureContentColor() {
        return pictureContentColor;
    }

    public void setPictureContentColor(Integer pictureContentColor) {
        this.pictureContentColor = pictureContentColor;
    }

    public Integer pictureContentColor = R.color.questionRight;


    public String getUserChoice() {
        return userChoice;
    }

    public void setUserChoice(String userChoice) {
        this.userChoice = userChoice;
    }


    public String getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public Boolean getShowPicture() {
        return isShowPicture;
    }

    public void setShowPicture(Boolean showPicture) {
        isShowPicture = showPicture;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Alias of getShowPicture; both pairs read and write isShowPicture.
     */
    public Boolean getPictureShow() {
        return isShowPicture;
    }

    public void setPictureShow(Boolean showPicture) {

        isShowPicture = showPicture;
    }

    public Integer getSrcId() {
        return srcId;
    }

    public void setSrcId(Integer srcId) {
        this.srcId = srcId;
    }

    public Boolean getRight() {
        return isRight;
    }

    /**
     * The argument is unboxed in the if, so null throws NullPointerException. A true value copies
     * score into userScore, so setScore must be called first: score 2.5 followed by setRight(true)
     * gives userScore 2.5, while setRight(false) gives 0.
     */
    public void setRight(Boolean right) {
        isRight = right;
        if (isRight) {
            userScore = score;
            srcId = R.mipmap.rightimage;
            userChoiceTxtColor = R.color.questionRight;
            pictureContent = "正确";
            pictureContentColor = R.color.questionRight;
        }else {
            userScore = 0;
            srcId = R.mipmap.errorimage;
            userChoiceTxtColor = R.color.questionError;
            pictureContent = "错误";
            pictureContentColor = R.color.questionError;
        }
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getScore() {
        return score;
    }

    public float getUserScore() {
        return userScore;
    }

    public void setUserScore(float userScore) {
        this.userScore = userScore;
    }

    /**
     * Returns the theme color from QuestionBankBean.getInstance(), so the themeColor field written
     * by setThemeColor is not what this returns.
     */
    public Integer getThemeColor() {
        return QuestionBankBean.getInstance().getThemeColor();
    }

    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * Prints only the answer, picture flag, icon, choice, accuracy and correctness fields; scores
     * and colors are left out.
     */
    @Override
    public String toString() {
        return "QuestionAnswerBean{" +
                "answer='" + answer + '\'' +
                ", isShowPicture=" + isShowPicture +
                ", srcId=" + srcId +
                ", userChoice='" + userChoice + '\'' +
                ", accuracyRate='" + accuracyRate + '\'' +
                ", isRight=" + isRight +
                '}';
    }

    /**
     * Keeps videoVisible in step with the flag; assigning hasVideoTag directly leaves videoVisible
     * as it was.
     */
    public void setHasVideoTag(boolean hasVideoTag) {
        this.hasVideoTag = hasVideoTag;
        if (hasVideoTag){
            videoVisible = View.VISIBLE;
        }else {
            videoVisible = View.GONE;
        }
    }

    public int getVideoVisible() {
        return videoVisible;
    }


    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    public String getPictureContent() {
        return pictureContent;
    }

    public void setPictureContent(String pictureContent) {
        this.pictureContent = pictureContent;
    }
}
