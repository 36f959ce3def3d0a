package com.lanberio.bean;

import java.io.Serializable;

/**
 * Whiteboard point; x and y are floats, so equals compares them exactly with no tolerance.
 */
public class DrawPointBean implements Serializable{
  public float x,y;

  public DrawPointBean(float x, float y) {
    this.x = x;
    this.y = y;
  }
  public DrawPointBean() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; // 如果内存地址相同，返回true
    if (o instanceof DrawPointBean) { // 用instanceof判断其类型（属于那个类）
      DrawPointBean cr = (DrawPointBean) o; // 向下转型
      return (cr.x == x && cr.y == y);
    }
    return false;
  }

  /**
   * Derived from x and y only, so equal points get equal hash codes.
   */
  @Override
  public int hashCode() {

    return 31 * Float.floatToIntBits(x + 0.0f) + Float.floatToIntBits(y + 0.0f);
  }
}
