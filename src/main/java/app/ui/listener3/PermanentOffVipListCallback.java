/*
 * Gson type token for an ArrayList of VipAppBean, so a JSON list can be parsed into that generic
 * type. The activity reference is stored but not read here.
 */
package app.ui.listener3;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the type argument available at runtime through the superclass
 * signature, which Gson reads.
 */
public class PermanentOffVipListCallback extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
  public final PermanentOffActivity activity;

  public PermanentOffVipListCallback(PermanentOffActivity activity) {
    this.activity = activity;
  }
}
