/*
 * Integer ids naming data-binding variables; code that sets a binding variable by id passes one of
 * these.
 */
package app.simulation.component.binding;

/**
 * Variable ids of the simulation list layouts' bindings (activity_simulation_list,
 * activity_simulation_one, four_include_title, item_one_simulation); ALL is the id observable fields report changes under.
 */
public class OptionStyleLoader {
  public static final int ALL = 0;

  public static final int uiData = 1;

  public static final int title = 3;

  public static final int bean = 4;
}
