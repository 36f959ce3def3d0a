/*
 * Represents one chat message: sender name and uid, role, message type, text, an int extra, a
 * timestamp and whether the local user sent it. It moves between Android components as a
 * Parcelable: writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in the same order, so the two must change together. Two beans are equal when they
 * share a non-empty uid and the same timestamp, letting collections treat copies of one message as
 * duplicates, and hashCode uses the same two fields.
 */
package com.lanberio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel.ChatBeanCreator;

/**
 * @类说明：聊天的bean
 */
public class ChatBean implements Parcelable, Cloneable{
  public String username;
  public String obj;
  public String uid;
  public long timestamp;
  public int msgType;
  public int role;
  public String message;
  public int extra;
  /**
   * Stays false unless setMyself or a constructor that takes myself assigns it.
   */
  public boolean myself;

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setObj(String obj) {
    this.obj = obj;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Object.clone makes a shallow field copy and does not throw because the class implements
   * Cloneable; String fields end up shared between original and copy.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public int getRole() {
    return role;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public ChatBean() {

  }

  @Override
  public boolean equals(Object o) { // 重写equals方法
    if (o != null
            && !TextUtils.isEmpty(uid)) { // 判断是否是空对象或uid为空
      ChatBean bean = (ChatBean) o;
                return  uid.equals(bean.getUid()) && timestamp==bean.getTimestamp();    //true为相等    false是不相等
    }
    return false;       //如果是空对象或uid为空就不相等
  }
  public long getTimestamp() {
    return timestamp;
  }

  public String getUid() {
    return uid;
  }

  public String getUsername() {
    return username;
  }


  /**
   * With an empty uid the hash is the timestamp cut to int; otherwise the long product timestamp *
   * uid.hashCode() is cut, e.g. timestamp 1000 and uid "a" (hash 97) give 97000. Equal beans share
   * uid and timestamp, so they hash alike.
   */
  @Override
  public int hashCode() {
    return (int) (TextUtils.isEmpty(uid)? timestamp
            :timestamp*uid.hashCode());
  }

  public boolean isMyself() {
    return myself;
  }

  @Override
  public String toString() {
    return "ChatBean{" +
            "username='" + username + '\'' +
            ", obj='" + obj + '\'' +
            ", uid='" + uid + '\'' +
            ", timestamp=" + timestamp +
            ", msgType=" + msgType +
            ", role=" + role +
            ", message='" + message + '\'' +
            ", d=" + extra +
            ", isMyself=" + myself +
            '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.username);
    dest.writeString(this.obj);
    dest.writeString(this.uid);
    dest.writeLong(this.timestamp);
    dest.writeInt(this.msgType);
    dest.writeInt(this.role);
    dest.writeString(this.message);
    dest.writeInt(this.extra);
    // The boolean is written as byte 1 or 0 and restored by comparing the byte with 0.
    dest.writeByte(this.myself ? (byte) 1 : (byte) 0);
  }

  /**
   * Parcelable requires this static CREATOR field, through which the framework rebuilds ChatBean
   * objects from a Parcel.
   */
  public static final Parcelable.Creator<ChatBean> CREATOR = new ChatBeanCreator();

  /**
   * Sets every field except myself, which stays false.
   */
  public ChatBean(String username, String obj, String uid, long timestamp, int msgType, int role, String message, int extra) {
    this.username = username;
    this.obj = obj;
    this.uid = uid;
    this.timestamp = timestamp;
    this.msgType = msgType;
    this.role = role;
    this.message = message;
    this.extra = extra;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public int getMsgType() {

    return msgType;
  }

  public String getObj() {
    return obj;
  }

  public int getExtra() {
    return extra;
  }

  public String getMessage() {
    return message;
  }

  public void setRole(int role) {
    this.role = role;
  }

  public void setExtra(int extra) {
    this.extra = extra;
  }

  public void setMyself(boolean myself) {
    this.myself = myself;
  }

  public ChatBean(String username, long timestamp, String message) {
    this.username = username;
    this.timestamp = timestamp;
    this.message = message;
  }

  public ChatBean(String username, int role, String message, long timestamp) {
    this.username = username;
    this.role = role;
    this.message = message;
    this.timestamp = timestamp;
  }

  public ChatBean(String username, int role, String message, long timestamp, boolean myself) {
    this.username = username;
    this.role = role;
    this.message = message;
    this.timestamp = timestamp;
    this.myself = myself;
  }

  public ChatBean(String username, String uid, int role, String message, long timestamp, boolean myself) {
    this.username = username;
    this.uid = uid;
    this.role = role;
    this.message = message;
    this.timestamp = timestamp;
    this.myself = myself;
  }

  public ChatBean(String username, long timestamp, int msgType, int role, String message) {
    this.username = username;
    this.timestamp = timestamp;
    this.msgType = msgType;
    this.role = role;
    this.message = message;
  }
  /**
   * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
   * every later value.
   */
  public ChatBean(Parcel in) {
    this.username = in.readString();
    this.obj = in.readString();
    this.uid = in.readString();
    this.timestamp = in.readLong();
    this.msgType = in.readInt();
    this.role = in.readInt();
    this.message = in.readString();
    this.extra = in.readInt();
    this.myself = in.readByte() != 0;
  }

}
