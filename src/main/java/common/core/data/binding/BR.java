/*
 * _all (0) asks a binding to refresh every variable; item (1) names the layouts' item variable.
 */
package common.core.data.binding;

/**
 * Variable ids of the subject-choice layouts' bindings (item_select_left, item_search_class).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
