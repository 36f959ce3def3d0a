/*
 * Carries one piece of question content: text with its size and colour, or a bitmap with its
 * original and final dimensions, plus a start and end position and a tag. There are no accessors,
 * so every field is read and written directly.
 */
package com.norvetec.baodian.entity;

import android.graphics.Bitmap;

/**
 * @PackageName: com.norvetec.baodian.entity
 * @Description: 题目的参数设置实体类
 */
public class SeizeSixtyAnswerBean {

    public int tag;
    public String content;
    /**
     * Defaults to 17, unlike the text sizes in SeizeSixtySubjectBean, which read as 0 until set.
     */
    public int textSize = 17;
    public int textColour;
    public Bitmap drawable;
    public int originalWidth;//图片原始宽度
    public int originalHeight;//图片原始高度
    public int finalWidth;//最终图片宽度
    public int finalHeight;//最终图片高度
    public int startPosition;
    public int endPosition;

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
