/*
 * Groups display holders for question content as nested static classes: one for an image with its
 * URL, dimensions, position range and tag, and two text holders with content, size, colour and
 * tag. The outer class has no fields or methods of its own and serves only to group these types.
 */
package com.norvetec.baodian.entity;

import android.graphics.drawable.Drawable;

/**
 * @PackageName: com.norvetec.baodian.entity
 * @Description: 题目的显示实体类
 */
public class SeizeSixtySubjectBean {

    /**
     * Image holder. drawable and imgUrl are set independently, so either can be null while the
     * other is set; nothing here loads the drawable from the URL or computes the final size from
     * the original size.
     */
    public static class SeizeImgBean {
        public Drawable drawable;
        public int originalWidth;//图片原始宽度
        public int originalHeight;//图片原始高度
        public int finalWidth;//最终图片宽度
        public int finalHeight;//最终图片高度
        /**
         * No check keeps startPosition at or below endPosition, so callers that use the pair as a
         * range must validate it themselves.
         */
        public int startPosition;
        public int endPosition;
        public int tag;
        public String imgUrl;

        public Drawable getDrawable() {
            return drawable;
        }

        public int getEndPosition() {
            return endPosition;
        }

        public int getFinalHeight() {
            return finalHeight;
        }

        public int getFinalWidth() {
            return finalWidth;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getOriginalHeight() {
            return originalHeight;
        }

        public int getOriginalWidth() {
            return originalWidth;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public int getTag() {
            return tag;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public void setEndPosition(int endPosition) {
            this.endPosition = endPosition;
        }

        public void setFinalHeight(int finalHeight) {
            this.finalHeight = finalHeight;
        }

        public void setFinalWidth(int finalWidth) {
            this.finalWidth = finalWidth;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOriginalHeight(int originalHeight) {
            this.originalHeight = originalHeight;
        }

        public void setOriginalWidth(int originalWidth) {
            this.originalWidth = originalWidth;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }


    /**
     * 默认的普通文本
     */
    public static class DefaultTextBean {
        /**
         * textSize in this class reads as 0 until set, not 17 as in SeizeSixtyAnswerBean.
         */
        public String content;
        public int textSize;
        public int textColour;
        public int tag;

        public String getContent() {
            return content;
        }

        public int getTag() {
            return tag;
        }

        public int getTextColour() {
            return textColour;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTextColour(int textColour) {
            this.textColour = textColour;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }


    /**
     * Has the same four fields and accessors as DefaultTextBean, with no shared supertype other
     * than Object. Code that treats the two alike must handle each class separately, and the class
     * itself is the only thing that tells an instance of one from the other.
     */
    public static class BlueTextBean {
        public String content;
        public int textSize;
        public int textColour;
        public int tag;

        public String getContent() {
            return content;
        }

        public int getTag() {
            return tag;
        }

        public int getTextColour() {
            return textColour;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTextColour(int textColour) {
            this.textColour = textColour;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }
}
