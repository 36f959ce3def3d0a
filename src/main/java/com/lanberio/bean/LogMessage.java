/*
 * Collects one batch of log entries with the context they came from: room, user, package, device
 * info, IP and a timestamp string. The entries themselves are MessageBean objects in messages, and
 * toString prints that list through each MessageBean's own toString, giving a readable dump of the
 * whole batch.
 */
package com.lanberio.bean;

import java.io.Serializable;
import java.util.List;

public class LogMessage implements Serializable{
  public String roomId;
  public String uid;
  public String packageName;
  public String ip;
  public String phoneInfo;

  @Override
  public String toString() {
    return "LogMessage{" +
            "roomId='" + roomId + '\'' +
            ", uid='" + uid + '\'' +
            ", packagename='" + packageName + '\'' +
            ", phoneInfo='" + phoneInfo + '\'' +
            ", timestamp='" + timestamp + '\'' +
            ", ip='" + ip + '\'' +
            ", message=" + messages +
            '}';
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getIp() {

    return ip;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public String getRoomId() {
    return roomId;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getUid() {
    return uid;
  }

  /**
   * Kept as a String rather than a number, so no format is applied or checked here.
   */
  public String timestamp;

  /**
   * Null until setMessages is called; the list reference is stored as passed, so later changes by
   * the caller show through here.
   */
  public List<MessageBean> messages;

  public List<MessageBean> getMessages() {
    return messages;
  }

  public void setPhoneInfo(String phoneInfo) {
    this.phoneInfo = phoneInfo;
  }

  public String getPhoneInfo() {
    return phoneInfo;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setMessages(List<MessageBean> messages) {
    this.messages = messages;
  }
}
