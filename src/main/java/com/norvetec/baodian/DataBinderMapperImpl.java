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
import com.norvetec.baodian.databinding.ActivityCurrencyListBindingImpl;
import com.norvetec.baodian.databinding.ActivityNewVideoListBindingImpl;
import com.norvetec.baodian.databinding.ActivityOfflineVideoPlayBindingImpl;
import com.norvetec.baodian.databinding.ActivityPicturelistBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoChapterListBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoInfoListBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoListBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoManagementBindingImpl;
import com.norvetec.baodian.databinding.ActivityVideoMenuBindingImpl;
import com.norvetec.baodian.databinding.IncludeTitleBindingImpl;
import com.norvetec.baodian.databinding.IncludeTitleTwoBindingImpl;
import com.norvetec.baodian.databinding.ItemCurrencylistBindingImpl;
import com.norvetec.baodian.databinding.ItemCurrencylistTwoBindingImpl;
import com.norvetec.baodian.databinding.ItemPicturelistBindingImpl;
import com.norvetec.baodian.databinding.ItemVideoCatalogBindingImpl;
import com.norvetec.baodian.databinding.ItemVideoInfoListBindingImpl;
import com.norvetec.baodian.databinding.ItemVideoInfoListTwoBindingImpl;
import com.norvetec.baodian.databinding.ListItemVideoItemBindingImpl;
import com.norvetec.baodian.databinding.ListItemVideoMenuBindingImpl;
import com.norvetec.baodian.databinding.NewBindingChapterItemBindingImpl;
import com.norvetec.baodian.databinding.ThreeVideoSpeakMenuItemBindingImpl;
import com.norvetec.baodian.databinding.ActivityPaySuccessBindingImpl;
import com.norvetec.baodian.databinding.ActivityPaymentDetailsBindingImpl;
import com.norvetec.baodian.databinding.FqPayListTemBindingImpl;
import com.norvetec.baodian.databinding.PayCodeResultBindingImpl;
import com.norvetec.baodian.databinding.PayMoneyResultBindingImpl;
import com.norvetec.baodian.databinding.PaymentItemContentBindingImpl;
import com.norvetec.baodian.databinding.PaymentItemMoneyBindingImpl;
import com.norvetec.baodian.databinding.PaymentItemServiceBindingImpl;
import com.norvetec.baodian.databinding.PaymentItemTypeBindingImpl;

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
  public static final int LAYOUT_ACTIVITYCURRENCYLIST = 11;
  public static final int LAYOUT_ACTIVITYNEWVIDEOLIST = 12;
  public static final int LAYOUT_ACTIVITYOFFLINEVIDEOPLAY = 13;
  public static final int LAYOUT_ACTIVITYPICTURELIST = 14;
  public static final int LAYOUT_ACTIVITYVIDEOCHAPTERLIST = 15;
  public static final int LAYOUT_ACTIVITYVIDEOINFOLIST = 16;
  public static final int LAYOUT_ACTIVITYVIDEOLIST = 17;
  public static final int LAYOUT_ACTIVITYVIDEOMANAGEMENT = 18;
  public static final int LAYOUT_ACTIVITYVIDEOMENU = 19;
  public static final int LAYOUT_INCLUDETITLE = 20;
  public static final int LAYOUT_INCLUDETITLETWO = 21;
  public static final int LAYOUT_ITEMCURRENCYLIST = 22;
  public static final int LAYOUT_ITEMCURRENCYLISTTWO = 23;
  public static final int LAYOUT_ITEMPICTURELIST = 24;
  public static final int LAYOUT_ITEMVIDEOCATALOG = 25;
  public static final int LAYOUT_ITEMVIDEOINFOLIST = 26;
  public static final int LAYOUT_ITEMVIDEOINFOLISTTWO = 27;
  public static final int LAYOUT_LISTITEMVIDEOITEM = 28;
  public static final int LAYOUT_LISTITEMVIDEOMENU = 29;
  public static final int LAYOUT_NEWBINDINGCHAPTERITEM = 30;
  public static final int LAYOUT_THREEVIDEOSPEAKMENUITEM = 31;
  public static final int LAYOUT_ACTIVITYPAYSUCCESS = 32;
  public static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 33;
  public static final int LAYOUT_FQPAYLISTTEM = 34;
  public static final int LAYOUT_PAYCODERESULT = 35;
  public static final int LAYOUT_PAYMONEYRESULT = 36;
  public static final int LAYOUT_PAYMENTITEMCONTENT = 37;
  public static final int LAYOUT_PAYMENTITEMMONEY = 38;
  public static final int LAYOUT_PAYMENTITEMSERVICE = 39;
  public static final int LAYOUT_PAYMENTITEMTYPE = 40;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_list, LAYOUT_ACTIVITYCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_video_list, LAYOUT_ACTIVITYNEWVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_video_play, LAYOUT_ACTIVITYOFFLINEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picturelist, LAYOUT_ACTIVITYPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chapter_list, LAYOUT_ACTIVITYVIDEOCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_info_list, LAYOUT_ACTIVITYVIDEOINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_management, LAYOUT_ACTIVITYVIDEOMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_menu, LAYOUT_ACTIVITYVIDEOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_two, LAYOUT_INCLUDETITLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currencylist, LAYOUT_ITEMCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currencylist_two, LAYOUT_ITEMCURRENCYLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picturelist, LAYOUT_ITEMPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_catalog, LAYOUT_ITEMVIDEOCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_info_list, LAYOUT_ITEMVIDEOINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_info_list_two, LAYOUT_ITEMVIDEOINFOLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_item, LAYOUT_LISTITEMVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_menu, LAYOUT_LISTITEMVIDEOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_binding_chapter_item, LAYOUT_NEWBINDINGCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_video_speak_menu_item, LAYOUT_THREEVIDEOSPEAKMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fq_pay_list_tem, LAYOUT_FQPAYLISTTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_code_result, LAYOUT_PAYCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_money_result, LAYOUT_PAYMONEYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item_content, LAYOUT_PAYMENTITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item_money, LAYOUT_PAYMENTITEMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item_service, LAYOUT_PAYMENTITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_item_type, LAYOUT_PAYMENTITEMTYPE);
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
        case  LAYOUT_ACTIVITYCURRENCYLIST: {
          if ("layout/activity_currency_list_0".equals(tag)) {
            return new ActivityCurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIDEOLIST: {
          if ("layout/activity_new_video_list_0".equals(tag)) {
            return new ActivityNewVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEVIDEOPLAY: {
          if ("layout/activity_offline_video_play_0".equals(tag)) {
            return new ActivityOfflineVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURELIST: {
          if ("layout/activity_picturelist_0".equals(tag)) {
            return new ActivityPicturelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picturelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHAPTERLIST: {
          if ("layout/activity_video_chapter_list_0".equals(tag)) {
            return new ActivityVideoChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOINFOLIST: {
          if ("layout/activity_video_info_list_0".equals(tag)) {
            return new ActivityVideoInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMANAGEMENT: {
          if ("layout/activity_video_management_0".equals(tag)) {
            return new ActivityVideoManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMENU: {
          if ("layout/activity_video_menu_0".equals(tag)) {
            return new ActivityVideoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLETWO: {
          if ("layout/include_title_two_0".equals(tag)) {
            return new IncludeTitleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYLIST: {
          if ("layout/item_currencylist_0".equals(tag)) {
            return new ItemCurrencylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currencylist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYLISTTWO: {
          if ("layout/item_currencylist_two_0".equals(tag)) {
            return new ItemCurrencylistTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currencylist_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURELIST: {
          if ("layout/item_picturelist_0".equals(tag)) {
            return new ItemPicturelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picturelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCATALOG: {
          if ("layout/item_video_catalog_0".equals(tag)) {
            return new ItemVideoCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOINFOLIST: {
          if ("layout/item_video_info_list_0".equals(tag)) {
            return new ItemVideoInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOINFOLISTTWO: {
          if ("layout/item_video_info_list_two_0".equals(tag)) {
            return new ItemVideoInfoListTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_info_list_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIDEOITEM: {
          if ("layout/list_item_video_item_0".equals(tag)) {
            return new ListItemVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIDEOMENU: {
          if ("layout/list_item_video_menu_0".equals(tag)) {
            return new ListItemVideoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBINDINGCHAPTERITEM: {
          if ("layout/new_binding_chapter_item_0".equals(tag)) {
            return new NewBindingChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_binding_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THREEVIDEOSPEAKMENUITEM: {
          if ("layout/three_video_speak_menu_item_0".equals(tag)) {
            return new ThreeVideoSpeakMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for three_video_speak_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FQPAYLISTTEM: {
          if ("layout/fq_pay_list_tem_0".equals(tag)) {
            return new FqPayListTemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fq_pay_list_tem is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYCODERESULT: {
          if ("layout/pay_code_result_0".equals(tag)) {
            return new PayCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMONEYRESULT: {
          if ("layout/pay_money_result_0".equals(tag)) {
            return new PayMoneyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_money_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEMMONEY: {
          if ("layout/payment_item_money_0".equals(tag)) {
            return new PaymentItemMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_item_money is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEMSERVICE: {
          if ("layout/payment_item_service_0".equals(tag)) {
            return new PaymentItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_item_service is invalid. Received: " + tag);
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
        case  LAYOUT_PAYMENTITEMCONTENT: {
          if ("layout/payment_item_content_0".equals(tag)) {
            return new PaymentItemContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for payment_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEMTYPE: {
          if ("layout/payment_item_type_0".equals(tag)) {
            return new PaymentItemTypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for payment_item_type is invalid. Received: " + tag);
        }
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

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
      sKeys.put("layout/activity_currency_list_0", R.layout.activity_currency_list);
      sKeys.put("layout/activity_new_video_list_0", R.layout.activity_new_video_list);
      sKeys.put("layout/activity_offline_video_play_0", R.layout.activity_offline_video_play);
      sKeys.put("layout/activity_picturelist_0", R.layout.activity_picturelist);
      sKeys.put("layout/activity_video_chapter_list_0", R.layout.activity_video_chapter_list);
      sKeys.put("layout/activity_video_info_list_0", R.layout.activity_video_info_list);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_management_0", R.layout.activity_video_management);
      sKeys.put("layout/activity_video_menu_0", R.layout.activity_video_menu);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/include_title_two_0", R.layout.include_title_two);
      sKeys.put("layout/item_currencylist_0", R.layout.item_currencylist);
      sKeys.put("layout/item_currencylist_two_0", R.layout.item_currencylist_two);
      sKeys.put("layout/item_picturelist_0", R.layout.item_picturelist);
      sKeys.put("layout/item_video_catalog_0", R.layout.item_video_catalog);
      sKeys.put("layout/item_video_info_list_0", R.layout.item_video_info_list);
      sKeys.put("layout/item_video_info_list_two_0", R.layout.item_video_info_list_two);
      sKeys.put("layout/list_item_video_item_0", R.layout.list_item_video_item);
      sKeys.put("layout/list_item_video_menu_0", R.layout.list_item_video_menu);
      sKeys.put("layout/new_binding_chapter_item_0", R.layout.new_binding_chapter_item);
      sKeys.put("layout/three_video_speak_menu_item_0", R.layout.three_video_speak_menu_item);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/fq_pay_list_tem_0", R.layout.fq_pay_list_tem);
      sKeys.put("layout/pay_code_result_0", R.layout.pay_code_result);
      sKeys.put("layout/pay_money_result_0", R.layout.pay_money_result);
      sKeys.put("layout/payment_item_content_0", R.layout.payment_item_content);
      sKeys.put("layout/payment_item_money_0", R.layout.payment_item_money);
      sKeys.put("layout/payment_item_service_0", R.layout.payment_item_service);
      sKeys.put("layout/payment_item_type_0", R.layout.payment_item_type);
    }
  }
}
