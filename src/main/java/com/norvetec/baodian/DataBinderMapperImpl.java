package com.norvetec.baodian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.databinding.ActivityGuideBindingImpl;
import com.norvetec.baodian.databinding.ActivityMainBindingImpl;
import com.norvetec.baodian.databinding.FragmentCourseTwoBindingImpl;
import com.norvetec.baodian.databinding.FragmentHomeTwoBindingImpl;
import com.norvetec.baodian.databinding.FragmentPersonalTwoBindingImpl;
import com.norvetec.baodian.databinding.FragmentQuestionBindingImpl;
import com.norvetec.baodian.databinding.ItemFunctionregionTwoBindingImpl;
import com.norvetec.baodian.databinding.ItemMainTwoBindingImpl;
import com.norvetec.baodian.databinding.ItemQuestionFpBindingImpl;
import com.norvetec.baodian.databinding.ItemQuestionTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app package's layout resource ids to their binding classes; layouts of the former
 * modules are left to the mappers listed in collectDependencies. A layout is listed here once its
 * layout file is in res (its R.layout id must exist).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYGUIDE = 1;
  public static final int LAYOUT_ACTIVITYMAIN = 2;
  public static final int LAYOUT_FRAGMENTCOURSETWO = 3;
  public static final int LAYOUT_FRAGMENTHOMETWO = 4;
  public static final int LAYOUT_FRAGMENTPERSONALTWO = 5;
  public static final int LAYOUT_FRAGMENTQUESTION = 6;
  public static final int LAYOUT_ITEMFUNCTIONREGIONTWO = 7;
  public static final int LAYOUT_ITEMMAINTWO = 8;
  public static final int LAYOUT_ITEMQUESTIONFP = 9;
  public static final int LAYOUT_ITEMQUESTIONTIME = 10;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_two, LAYOUT_FRAGMENTCOURSETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_two, LAYOUT_FRAGMENTHOMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_two, LAYOUT_FRAGMENTPERSONALTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_functionregion_two, LAYOUT_ITEMFUNCTIONREGIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_two, LAYOUT_ITEMMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_fp, LAYOUT_ITEMQUESTIONFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_time, LAYOUT_ITEMQUESTIONTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSETWO: {
          if ("layout/fragment_course_two_0".equals(tag)) {
            return new FragmentCourseTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETWO: {
          if ("layout/fragment_home_two_0".equals(tag)) {
            return new FragmentHomeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALTWO: {
          if ("layout/fragment_personal_two_0".equals(tag)) {
            return new FragmentPersonalTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTIONREGIONTWO: {
          if ("layout/item_functionregion_two_0".equals(tag)) {
            return new ItemFunctionregionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_functionregion_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTWO: {
          if ("layout/item_main_two_0".equals(tag)) {
            return new ItemMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONFP: {
          if ("layout/item_question_fp_0".equals(tag)) {
            return new ItemQuestionFpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_fp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTIME: {
          if ("layout/item_question_time_0".equals(tag)) {
            return new ItemQuestionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.branovan.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_course_two_0", R.layout.fragment_course_two);
      sKeys.put("layout/fragment_home_two_0", R.layout.fragment_home_two);
      sKeys.put("layout/fragment_personal_two_0", R.layout.fragment_personal_two);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/item_functionregion_two_0", R.layout.item_functionregion_two);
      sKeys.put("layout/item_main_two_0", R.layout.item_main_two);
      sKeys.put("layout/item_question_fp_0", R.layout.item_question_fp);
      sKeys.put("layout/item_question_time_0", R.layout.item_question_time);
    }
  }
}
