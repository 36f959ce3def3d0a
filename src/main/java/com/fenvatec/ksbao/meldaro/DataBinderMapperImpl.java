/*
 * Maps this module's five data-binding layouts to their binding classes and back. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and then
 * the view's tag is checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId does the reverse lookup from a tag to a resource id, and
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers of other
 * modules, whose layouts this mapper does not cover.
 */
package com.fenvatec.ksbao.meldaro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.meldaro.databinding.ActivityFractionThreeBindingImpl;
import com.fenvatec.ksbao.meldaro.databinding.ActivityFractionTwoBindingImpl;
import com.fenvatec.ksbao.meldaro.databinding.ActivitySixtyFractionBindingImpl;
import com.fenvatec.ksbao.meldaro.databinding.ItemSeizesixtyThreeBindingImpl;
import com.fenvatec.ksbao.meldaro.databinding.ItemSeizesixtyTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these five layouts".
   */
  public static final int LAYOUT_ACTIVITYFRACTIONTHREE = 1;

  public static final int LAYOUT_ACTIVITYFRACTIONTWO = 2;

  public static final int LAYOUT_ACTIVITYSIXTYFRACTION = 3;

  public static final int LAYOUT_ITEMSEIZESIXTYTHREE = 4;

  public static final int LAYOUT_ITEMSEIZESIXTYTWO = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.meldaro.R.layout.activity_fraction_three, LAYOUT_ACTIVITYFRACTIONTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.meldaro.R.layout.activity_fraction_two, LAYOUT_ACTIVITYFRACTIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.meldaro.R.layout.activity_sixty_fraction, LAYOUT_ACTIVITYSIXTYFRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.meldaro.R.layout.item_seizesixty_three, LAYOUT_ITEMSEIZESIXTYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.meldaro.R.layout.item_seizesixty_two, LAYOUT_ITEMSEIZESIXTYTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here, so the check below fails and the method returns
    // null, which leaves that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag is how the layout variant is identified, so a view with no tag is rejected
      // before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRACTIONTHREE: {
          // Only the exact _0 tag is accepted. For example, a view tagged
          // "layout/activity_fraction_two_0" that arrives with local id 1 lands in this case and
          // throws, with the received tag in the message.
          if ("layout/activity_fraction_three_0".equals(tag)) {
            return new ActivityFractionThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fraction_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRACTIONTWO: {
          if ("layout/activity_fraction_two_0".equals(tag)) {
            return new ActivityFractionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fraction_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIXTYFRACTION: {
          if ("layout/activity_sixty_fraction_0".equals(tag)) {
            return new ActivitySixtyFractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sixty_fraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEIZESIXTYTHREE: {
          if ("layout/item_seizesixty_three_0".equals(tag)) {
            return new ItemSeizesixtyThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seizesixty_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEIZESIXTYTWO: {
          if ("layout/item_seizesixty_two_0".equals(tag)) {
            return new ItemSeizesixtyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seizesixty_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null at once. For a known layout, only the first view's tag is
   * checked: a missing tag throws, and otherwise the result is still null because no binding is
   * created.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse lookup from a root tag to a layout resource id, for example
   * "layout/item_seizesixty_two_0" gives R.layout.item_seizesixty_two. A null or unknown tag gives
   * 0, the same "not found" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, for example 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each mapper in the list covers the layouts of one library module, and new instances are
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder builds this table only when the class is first used. Index 0 is the "_all"
   * id, and 1 and 2 name the uiData and itemData variables.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "uiData");
      sKeys.put(2, "itemData");
    }
  }

  /**
   * Keys match the tag literals compared in getDataBinder, so a tag that resolves here passes that
   * method's check for the same layout.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_fraction_three_0", com.fenvatec.ksbao.meldaro.R.layout.activity_fraction_three);
      sKeys.put("layout/activity_fraction_two_0", com.fenvatec.ksbao.meldaro.R.layout.activity_fraction_two);
      sKeys.put("layout/activity_sixty_fraction_0", com.fenvatec.ksbao.meldaro.R.layout.activity_sixty_fraction);
      sKeys.put("layout/item_seizesixty_three_0", com.fenvatec.ksbao.meldaro.R.layout.item_seizesixty_three);
      sKeys.put("layout/item_seizesixty_two_0", com.fenvatec.ksbao.meldaro.R.layout.item_seizesixty_two);
    }
  }
}
