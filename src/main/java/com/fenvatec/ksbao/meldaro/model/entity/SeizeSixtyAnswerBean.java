/*
 * Describes one piece of a parsed answer: text styling, an optional bitmap with its original and
 * final sizes, and start and end positions. All fields are public and set directly, and the empty
 * constructor leaves them at their defaults.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import android.graphics.Bitmap;

//答案的行数 ，属性标签，原格式答案




public class SeizeSixtyAnswerBean {
    public int tag; //答案标签

    public String content;//原始答案

    /**
     * Defaults to 17, while every other int starts at 0 and content and drawable start null.
     */
    public int textSize = 17;//文字大小

    public int textColour;//文字颜色

    public Bitmap drawable;//答案图像

    public int originalWidth; //初始加载的size

    public int originalHeight;

    public int finalWidth;//最终算出加载的size

    public int finalHeight;

    public int startPosition;//开始位置

    public int endPosition;//结束位置

    public SeizeSixtyAnswerBean() {

    }


    @Override
    public String toString() {
        return "SeizeSixtyAnswerBean{" +
                "tag=" + tag +
                ", content='" + content + '\'' +
                ", textSize=" + textSize +
                ", textColour=" + textColour +
                ", drawable=" + drawable +
                ", originalWidth=" + originalWidth +
                ", originalHeight=" + originalHeight +
                ", finalWidth=" + finalWidth +
                ", finalHeight=" + finalHeight +
                ", startPosition=" + startPosition +
                ", endPosition=" + endPosition +
                '}';
    }
}
