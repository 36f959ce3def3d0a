/*
 * Flattens nested price lists and finds the entry whose app version equals the local one. It hands
 * the course activity that entry's 1-based position together with display items built from every
 * entry. Both methods flatten the nested lists row by row in the same order, so the position
 * matches the index in the item list. Each display item gets a bought or buy label and color from
 * the purchase flag, and an image URL from its extra JSON.
 */
package app.util2;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import app.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseListHelper {

    /**
     * The activity serves as the Context for resolving colors and as the receiver of
     * setupCourseData.
     */
    public CourseDetailsActivity activity2;

    public PurchaseListHelper(CourseDetailsActivity activity2) {
        this.activity2 = activity2;
    }

    public void selectMatchingVersion(List<List<PriceListBean>> priceListBeans, int localVer) {
        List<PriceListBean> list = new ArrayList<>();
        for (int i = 0; i < priceListBeans.size(); i++) {
            List<PriceListBean> listBeans = priceListBeans.get(i);
            list.addAll(listBeans);
        }
        for (int i = 0; i < list.size(); i++) {
            PriceListBean bean = list.get(i);
            int keVersion = bean.getAppVer();
            // Only the first match is used, because of the break. If no entry matches,
            // setupCourseData is never called.
            if (keVersion == localVer){
                Log.e(i + "AJDALDGALDA","相等！！！" + bean.toString());
                // Items are built from all entries, not just the match, so the position passed
                // alongside them points into this full list.
                List<AbaseBean> items = buildPriceItems(priceListBeans);
                // the activity receives the 1-based position of the matching version
                activity2.setupCourseData(i + 1, items);
                break;
            }else {
                Log.e("AJDALDGALDA",""+keVersion);
            }
        }
    }

    public List<AbaseBean> buildPriceItems(List<List<PriceListBean>> priceListBeans) {
        List<AbaseBean> priceItems = new ArrayList<>();
        List<PriceListBean> list = new ArrayList<>();
        for (int i = 0; i < priceListBeans.size(); i++) {
            List<PriceListBean> listBeans = priceListBeans.get(i);
            list.addAll(listBeans);
        }
        for (PriceListBean bean : list) {
            AbaseBean item = new AbaseBean();
            item.setName(bean.getVerName());
            item.setPlayNum(UserManager.getInstance().getServicePhone());
            // Flags 1 and 2 produce the bought label with noteColor; 3, 4 and any other value
            // produce the buy label with colorPrimary.
            if (bean.getTypeBuyBotton() == 1) {
                item.setLabel("已购买");
                // setResourceId receives the resolved color int from ContextCompat.getColor, not a
                // resource id.
                item.setResourceId(ContextCompat.getColor(activity2, R.color.noteColor));
            } else if (bean.getTypeBuyBotton() == 2) {
                item.setLabel("已购买");
                item.setResourceId(ContextCompat.getColor(activity2, R.color.noteColor));
            } else if (bean.getTypeBuyBotton() == 3) {
                item.setLabel("立即购买");
                item.setResourceId(ContextCompat.getColor(activity2, R.color.colorPrimary));
            } else if (bean.getTypeBuyBotton() == 4) {
                item.setLabel("立即购买");
                item.setResourceId(ContextCompat.getColor(activity2, R.color.colorPrimary));
            } else {
                item.setLabel("立即购买");
                item.setResourceId(ContextCompat.getColor(activity2, R.color.colorPrimary));
            }

            String ext = "";
            // A null extJson leaves the image URL empty. Valid JSON without an "imgurl" key makes
            // get return null, so the URL becomes null instead.
            if (bean.getExtJson() != null) {
                Gson gson = new Gson();
                Map<String, String> mapTypes = new HashMap<>();
                mapTypes = gson.fromJson(bean.getExtJson(), mapTypes.getClass());
                ext = mapTypes.get("imgurl");
            }
            item.setImgUrl(ext);

            priceItems.add(item);
        }
        return priceItems;
    }
}
