/*
 * Integer ids naming data-binding variables; code that sets a variable on these bindings by id
 * uses these constants.
 */
package app.six.component;

/**
 * Variable ids of the 速背 layouts' bindings (activity_sixty_fraction, activity_fraction_three,
 * item_seizesixty_two, item_seizesixty_three); _all is the id observable fields report changes
 * under.
 */
public class BindingIds {
  public static final int _all = 0;

  public static final int uiData = 1;

  public static final int item = 2;

  public static final int uiBean = 3;
}
