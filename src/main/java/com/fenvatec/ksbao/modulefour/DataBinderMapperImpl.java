/*
 * Maps the four layouts of this module to their binding classes and back, and maps
 * binding-variable ids to names. getDataBinder turns a layout resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. collectDependencies names the
 * mappers of other modules and libraries. All tables are filled once in static initializers and
 * are only read after that.
 */
package com.fenvatec.ksbao.modulefour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationListBindingImpl;
import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationOneBindingImpl;
import com.fenvatec.ksbao.modulefour.databinding.FourIncludeTitleBindingImpl;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYSIMULATIONLIST = 1;

  public static final int LAYOUT_ACTIVITYSIMULATIONONE = 2;

  public static final int LAYOUT_FOURINCLUDETITLE = 3;

  public static final int LAYOUT_ITEMONESIMULATION = 4;

  /**
   * Key is the R.layout resource id and the value is one of the LAYOUT_ constants. The capacity of
   * 4 matches the four entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation_list, LAYOUT_ACTIVITYSIMULATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simulation_one, LAYOUT_ACTIVITYSIMULATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.four_include_title, LAYOUT_FOURINCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_simulation, LAYOUT_ITEMONESIMULATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, fails the > 0 test and falls through to return null.
    // For R.layout.item_one_simulation the lookup yields 4, and the tag must then equal
    // "layout/item_one_simulation_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag at all cannot be matched to any layout, so this fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIMULATIONLIST: {
          if ("layout/activity_simulation_list_0".equals(tag)) {
            return new ActivitySimulationListBindingImpl(component, view);
          }
          // A tag that names a different layout reaches here, and the message includes the
          // received tag.
          throw new IllegalArgumentException("The tag for activity_simulation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULATIONONE: {
          if ("layout/activity_simulation_one_0".equals(tag)) {
            return new ActivitySimulationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simulation_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURINCLUDETITLE: {
          if ("layout/four_include_title_0".equals(tag)) {
            return new FourIncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for four_include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONESIMULATION: {
          if ("layout/item_one_simulation_0".equals(tag)) {
            return new ItemOneSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_simulation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout only the first view's tag is checked,
    // and the result here is null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0, the same value used for
    // an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids without an entry, so any id outside 0 to 3 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the order of the add calls, and the capacity of 3 matches the three mappers
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Java initializes a nested class on its first use, so this table is built
   * the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "uiData");
      sKeys.put(2, "itemData");
      sKeys.put(3, "title");
    }

    public InnerBrLookup() {}
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares. A key that differs from those strings would make getLayoutId and getDataBinder
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_simulation_list_0", R.layout.activity_simulation_list);
      sKeys.put("layout/activity_simulation_one_0", R.layout.activity_simulation_one);
      sKeys.put("layout/four_include_title_0", R.layout.four_include_title);
      sKeys.put("layout/item_one_simulation_0", R.layout.item_one_simulation);
    }

    public InnerLayoutIdLookup() {}
  }
}
