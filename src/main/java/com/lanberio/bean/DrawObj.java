/*
 * Pairs an int type code with an untyped payload; nothing here ties the payload's class to the
 * type.
 */
package com.lanberio.bean;

import java.io.Serializable;

/**
 * @类说明：画笔的bean
 */
public class DrawObj implements Serializable {
  public int type;
  public Object payload;

  public DrawObj(int type, Object payload) {
    this.type = type;
    this.payload = payload;
  }

  public int getType() {
    return type;
  }

  public Object getPayload() {
    return payload;
  }
}
