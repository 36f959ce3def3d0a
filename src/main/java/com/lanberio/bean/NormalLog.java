/*
 * A single free-form log entry with its message, a timestamp string and device info, printable
 * through toString.
 */
package com.lanberio.bean;

import java.io.Serializable;

public class NormalLog implements Serializable{

  /**
   * All three fields stay null until their setters run, and toString then prints them as the text
   * null.
   */
  public String msg;
  public String timestamp;
  public String phoneInfo;

  public String getMsg() {
    return msg;
  }

  public String getPhoneInfo() {
    return phoneInfo;
  }

  public String getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "NormalLog{" +
            "msg='" + msg + '\'' +
            ", timestamp='" + timestamp + '\'' +
            ", phoneInfo='" + phoneInfo + '\'' +
            '}';
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setPhoneInfo(String phoneInfo) {
    this.phoneInfo = phoneInfo;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
}
