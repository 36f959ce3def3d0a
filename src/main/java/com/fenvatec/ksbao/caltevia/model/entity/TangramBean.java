/*
 * Mirrors the JSON of one Tangram card so Gson can build it: a card holds a list of CardBean
 * cells, and a cell may carry a StyleBean for its size, margin and padding. The fields are public
 * and the getters and setters only pass them through, so Gson and any code reading the fields
 * directly see the same values. Nothing is validated here; a key missing from the JSON leaves its
 * field at the Java default.
 */
package com.fenvatec.ksbao.caltevia.model.entity;

import java.util.List;

/**
 * One Tangram card (container) as the engine reads it from JSON: its container type and its
 * items. Serialized with Gson, so the field names are the JSON keys the cell providers read
 * (text, textColor, textSize, textStyle, backgroundResource, width, height, imgId, json, style).
 */
public class TangramBean {

    public String type;
    /**
     * Null rather than empty when the JSON has no items key.
     */
    public List<CardBean> items;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CardBean> getItems() {
        return items;
    }

    public void setItems(List<CardBean> items) {
        this.items = items;
    }

    /**
     * One cell of a card; type picks the cell class registered with the engine.
     */
    public static class CardBean {

        public String type;
        public String text;
        /**
         * A missing numeric key leaves 0 here and in the other int and float fields, so a cell
         * without textColor, width or imgId reads 0 rather than some fallback value.
         */
        public int textColor;
        public float textSize;
        public String textStyle;
        public int backgroundResource;
        public int width;
        public int height;
        public int imgId;
        /**
         * Carried as text; nothing in these classes parses it.
         */
        public String json;
        /**
         * Null when the cell JSON has no style object.
         */
        public StyleBean style;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public float getTextSize() {
            return textSize;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public String getTextStyle() {
            return textStyle;
        }

        public void setTextStyle(String textStyle) {
            this.textStyle = textStyle;
        }

        public int getBackgroundResource() {
            return backgroundResource;
        }

        public void setBackgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getImgId() {
            return imgId;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public StyleBean getStyle() {
            return style;
        }

        public void setStyle(StyleBean style) {
            this.style = style;
        }
    }

    /**
     * A cell's style: size and the margin and padding lists, each [top, right, bottom, left].
     */
    public static class StyleBean {

        public int width;
        public int height;
        /**
         * For example [8, 0, 8, 0] gives 8 above and below and nothing at the sides; the length of
         * four is not enforced here, and a missing key leaves the list null.
         */
        public List<Integer> margin;
        public List<Integer> padding;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public List<Integer> getMargin() {
            return margin;
        }

        public void setMargin(List<Integer> margin) {
            this.margin = margin;
        }

        public List<Integer> getPadding() {
            return padding;
        }

        public void setPadding(List<Integer> padding) {
            this.padding = padding;
        }
    }
}
