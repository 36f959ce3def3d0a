/*
 * Describes a text item placed at x and y with an optional width and height, passed between
 * Android components as a Parcelable.
 */
package com.lanberio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DrawTextBeanCreator;

public class DrawTextBean implements Parcelable {
  public double x;
  public double y;
  public double width;
  public double height;
  public String text;

  public DrawTextBean(double x, double y, double width, double height, String text) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.text = text;
  }

  /**
   * Leaves width and height at 0.0, and those zeros are still written and read by the Parcel code.
   */
  public DrawTextBean(double x, double y, String text) {
    this.x = x;
    this.y = y;
    this.text = text;
  }

  /**
   * Reads x, y, width, height and text in the same order writeToParcel writes them; changing one
   * side alone misaligns every later field.
   */
  public DrawTextBean(Parcel in) {
    this.x = in.readDouble();
    this.y = in.readDouble();
    this.width = in.readDouble();
    this.height = in.readDouble();
    this.text = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(this.x);
    dest.writeDouble(this.y);
    dest.writeDouble(this.width);
    dest.writeDouble(this.height);
    dest.writeString(this.text);
  }

  public static final Parcelable.Creator<DrawTextBean> CREATOR = new DrawTextBeanCreator();
}
