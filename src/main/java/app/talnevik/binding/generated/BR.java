/*
 * Integer ids for data-binding variables; setting a variable by id on these bindings uses these
 * constants.
 */
package app.talnevik.binding.generated;

/**
 * Variable ids of the shipping address layouts' bindings (activity_shipping_address,
 * item_shipping_address); all is the id observable fields report changes under.
 */
public class BR {
  public static final int all = 0;

  public static final int bean = 1;

  public static final int item = 2;
}
