/*
 * Integer ids for the binding variables of one layout; callers set variables by these ids.
 */
package app.talnevik.generated.binding;

/**
 * Variable ids of the order address layout's binding (activity_order_address); all is the id
 * observable fields report changes under.
 */
public class OptionStyleLoader {
  public static final int all = 0;

  public static final int uiData = 1;
}
