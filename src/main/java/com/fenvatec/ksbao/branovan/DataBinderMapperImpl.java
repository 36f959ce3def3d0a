/*
 * Maps this module's layout resource ids and layout tags to its generated binding classes.
 * getDataBinder turns a resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag string, and builds the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. The two tables and the
 * tag strings in the switch must name the same five layouts. collectDependencies returns mappers
 * from three other modules alongside this one.
 */
package com.fenvatec.ksbao.branovan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.branovan.databinding.ActivitySearchClassBindingImpl;
import com.fenvatec.ksbao.branovan.databinding.ActivitySelectSubjectBindingImpl;
import com.fenvatec.ksbao.branovan.databinding.ActivitySubjectDetailsBindingImpl;
import com.fenvatec.ksbao.branovan.databinding.ItemSearchClassBindingImpl;
import com.fenvatec.ksbao.branovan.databinding.ItemSelectLeftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean "layout not handled here".
   */
  public static final int LAYOUT_ACTIVITYSEARCHCLASS = 1;

  public static final int LAYOUT_ACTIVITYSELECTSUBJECT = 2;

  public static final int LAYOUT_ACTIVITYSUBJECTDETAILS = 3;

  public static final int LAYOUT_ITEMSEARCHCLASS = 4;

  public static final int LAYOUT_ITEMSELECTLEFT = 5;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; the capacity of 5 matches
   * the five entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_class, LAYOUT_ACTIVITYSEARCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_subject, LAYOUT_ACTIVITYSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_details, LAYOUT_ACTIVITYSUBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_class, LAYOUT_ITEMSEARCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_left, LAYOUT_ITEMSELECTLEFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_search_class gives 4 and selects the ItemSearchClassBindingImpl case.
    // A layout id from another module gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The switch below picks a binding by comparing this tag with a layout string, so an
        // untagged view cannot be matched and fails here instead.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHCLASS: {
          // Only the exact "_0" tag string is accepted. Any other tag throws, even when the layout
          // id matched.
          if("layout/activity_search_class_0".equals(tag)) {
            return new ActivitySearchClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSUBJECT: {
          if("layout/activity_select_subject_0".equals(tag)) {
            return new ActivitySelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTDETAILS: {
          if("layout/activity_subject_details_0".equals(tag)) {
            return new ActivitySubjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCLASS: {
          if("layout/item_search_class_0".equals(tag)) {
            return new ItemSearchClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLEFT: {
          if("layout/item_select_left_0".equals(tag)) {
            return new ItemSelectLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_left is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: null or empty input returns null before any lookup. The switch has no
    // cases, so a known id with a tagged first view still ends at null, while an untagged first
    // view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for
    // an absent key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 ("_all") and 1 ("item").
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each nested holder class fills its table in a static block, which runs when the class is
   * initialized on first access to sKeys.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings. These keys must match the
   * strings checked in getDataBinder, or getLayoutId would accept tags that getDataBinder rejects.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_search_class_0", R.layout.activity_search_class);
      sKeys.put("layout/activity_select_subject_0", R.layout.activity_select_subject);
      sKeys.put("layout/activity_subject_details_0", R.layout.activity_subject_details);
      sKeys.put("layout/item_search_class_0", R.layout.item_search_class);
      sKeys.put("layout/item_select_left_0", R.layout.item_select_left);
    }
  }
}
