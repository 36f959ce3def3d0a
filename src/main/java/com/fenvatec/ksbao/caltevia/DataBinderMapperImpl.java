/*
 * Turns a layout resource id and a tagged root view into the matching binding class for the three
 * machine layouts. INTERNAL_LAYOUT_ID_LOOKUP maps each layout resource to a small local number,
 * and getDataBinder switches on that number, then checks the root's tag before building the
 * binding. getLayoutId does the reverse, from a tag to a layout resource, and convertBrIdToString
 * names variable ids. Layouts this mapper does not know are left to the mappers that
 * collectDependencies returns.
 */
package com.fenvatec.ksbao.caltevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineAnswerBindingImpl;
import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineTalkBindingImpl;
import com.fenvatec.ksbao.caltevia.databinding.ActivityMachineTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. For a layout it does not
 * know, it returns null or 0, leaving it to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYMACHINEANSWER = 1;

  public static final int LAYOUT_ACTIVITYMACHINETALK = 2;

  public static final int LAYOUT_ACTIVITYMACHINETWO = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.caltevia.R.layout.activity_machine_answer, LAYOUT_ACTIVITYMACHINEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.caltevia.R.layout.activity_machine_talk, LAYOUT_ACTIVITYMACHINETALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.caltevia.R.layout.activity_machine_two, LAYOUT_ACTIVITYMACHINETWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_machine_talk gives 2, the tag must then be
    // "layout/activity_machine_talk_0", and an ActivityMachineTalkBindingImpl is built. An unknown
    // layout gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Any of this module's layouts has to be inflated with its tag on the root, or this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMACHINEANSWER: {
          if ("layout/activity_machine_answer_0".equals(tag)) {
            return new ActivityMachineAnswerBindingImpl(component, view);
          }
          // A tag that names another layout throws here rather than building the wrong class.
          throw new IllegalArgumentException("The tag for activity_machine_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMACHINETALK: {
          if ("layout/activity_machine_talk_0".equals(tag)) {
            return new ActivityMachineTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_machine_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMACHINETWO: {
          if ("layout/activity_machine_two_0".equals(tag)) {
            return new ActivityMachineTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_machine_two is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With several root views this only repeats the tag check on the first one and returns null
    // for every input.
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
    // A null or unknown tag gives 0, the same "not found" value that the forward table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers are consulted for layouts and ids that this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_machine_answer_0", com.fenvatec.ksbao.caltevia.R.layout.activity_machine_answer);
      sKeys.put("layout/activity_machine_talk_0", com.fenvatec.ksbao.caltevia.R.layout.activity_machine_talk);
      sKeys.put("layout/activity_machine_two_0", com.fenvatec.ksbao.caltevia.R.layout.activity_machine_two);
    }
  }
}
