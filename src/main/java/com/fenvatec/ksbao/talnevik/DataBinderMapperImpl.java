/*
 * Maps layout resource ids and view tags to binding objects for three address layouts. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 3. getDataBinder switches
 * on that constant, checks the view's tag against the expected tag string and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, and
 * convertBrIdToString turns variable ids into names; collectDependencies returns three further
 * mappers.
 */
package com.fenvatec.ksbao.talnevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.talnevik.databinding.ActivityOrderAddressBindingImpl;
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBindingImpl;
import com.fenvatec.ksbao.talnevik.databinding.ItemShippingAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYORDERADDRESS = 1;

  public static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 2;

  public static final int LAYOUT_ITEMSHIPPINGADDRESS = 3;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, which is why the local
   * constants start at 1 and 0 means an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.talnevik.R.layout.activity_order_address, LAYOUT_ACTIVITYORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.talnevik.R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvatec.ksbao.talnevik.R.layout.item_shipping_address, LAYOUT_ITEMSHIPPINGADDRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id outside the three gives 0, skips the block and returns null, while
    // item_shipping_address gives 3 and reaches the third case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERADDRESS: {
          // Only the _0 tag is accepted. A view for the same layout id with any other tag throws
          // IllegalArgumentException, and the message carries the tag it received.
          if ("layout/activity_order_address_0".equals(tag)) {
            return new ActivityOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
          if ("layout/activity_shipping_address_0".equals(tag)) {
            return new ActivityShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGADDRESS: {
          if ("layout/item_shipping_address_0".equals(tag)) {
            return new ItemShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_address is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, so views[0] below is never read from an empty array.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from the table, such as 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvatec.ksbao.baselib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "uiData");
      sKeys.put(2, "itemData");
    }

    public InnerBrLookup() {}
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_order_address_0", com.fenvatec.ksbao.talnevik.R.layout.activity_order_address);
      sKeys.put("layout/activity_shipping_address_0", com.fenvatec.ksbao.talnevik.R.layout.activity_shipping_address);
      sKeys.put("layout/item_shipping_address_0", com.fenvatec.ksbao.talnevik.R.layout.item_shipping_address);
    }

    public InnerLayoutIdLookup() {}
  }
}
