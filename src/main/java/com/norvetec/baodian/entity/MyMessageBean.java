/*
 * Pairs an int image value with a title. The only constructor takes both, so every instance starts
 * with them set, and both stay changeable through public fields or setters.
 */
package com.norvetec.baodian.entity;

public class MyMessageBean {

    public int Image;
    public String Title;

    public MyMessageBean(int image, String title) {
        Image = image;
        Title = title;
    }

    public int getImage() {
        return Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
