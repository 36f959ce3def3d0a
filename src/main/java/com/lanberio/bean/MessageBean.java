/*
 * Records one logged call: a log type, the method name and its arguments as strings, printed by
 * toString for LogMessage's dump.
 */
package com.lanberio.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable{
  public String logType;
  public String methodName;
  /**
   * The list reference is stored as given and may be null, in which case toString prints the text
   * null.
   */
  public List<String> argv;

  public void setLogType(String logType) {
    this.logType = logType;
  }

  public String getLogType() {
    return logType;
  }

  public String getMethodName() {
    return methodName;
  }

  public void setArgv(List<String> argv) {
    this.argv = argv;
  }

  @Override
  public String toString() {
    return "MessageBean{" +
            "logType='" + logType + '\'' +
            ", methodName='" + methodName + '\'' +
            ", argv=" + argv +
            '}';
  }

  public List<String> getArgv() {
    return argv;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }
}
