/*
 * Backs a personal page. The constructor builds a fixed menu of three entries, onResult parses the
 * profile JSON into personalBean, and the getters read from that bean. getHeadResId maps the
 * profile's head ID to one of nine drawables and falls back to the first one whenever any level of
 * the parsed data is missing. getNickName has no such fallback, so onResult must first have run
 * with data and personal info present.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ResultContract;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PersonalBean;

import java.util.ArrayList;

public class PersonalPresenter extends BaseVideoModel implements ResultContract.ResultView {
    public String className = PersonalPresenter.class.getName();
    public ArrayList<AbaseBean> menuItems = new ArrayList<>();
    /**
     * Reused as a cursor while the menu is built, so after construction it points at the last
     * entry added.
     */
    public AbaseBean menuItem = new AbaseBean();
    public PersonalBean personalBean;

    public PersonalPresenter(Activity activity) {
        super(activity);
        // Each entry gets an empty function point and an empty tag; only the name and the icon
        // differ.
        menuItem.setFunctionPoint("");
        menuItem.setName("已开通科目");
        menuItem.setResourceId(R.mipmap.personal_one_kaitong);
        menuItem.setTag("");
        menuItems.add(menuItem);
        // A new object is needed for each entry, otherwise every list slot would hold the same
        // instance with the last name and icon.
        menuItem = new AbaseBean();
        menuItem.setFunctionPoint("");
        menuItem.setName("系统消息");
        menuItem.setResourceId(R.mipmap.personal_information_ic);
        menuItem.setTag("");
        menuItems.add(menuItem);
        menuItem = new AbaseBean();
        menuItem.setFunctionPoint("");
        menuItem.setName("客服中心");
        menuItem.setResourceId(R.mipmap.personal_one_client_service);
        menuItem.setTag("");
        menuItems.add(menuItem);
    }

    @Override
    public void onResult(String json) {
        // Replaces any earlier result. A JSON null gives a null personalBean, and getHeadResId
        // handles that case.
        personalBean = gson.fromJson(json, PersonalBean.class);
    }

    public String getNickName() {
        return personalBean.getData().getPersonalInfo().getNickName();
    }

    public ArrayList<AbaseBean> getMenuItems() {
        return menuItems;
    }

    public Integer getHeadResId() {
        Integer headResId = R.mipmap.personal_head_yi;
        if (personalBean == null) {
            return headResId;
        }
        if (personalBean.getData() == null) {
            return headResId;
        }
        if (personalBean.getData().getPersonalInfo() == null) {
            return headResId;
        }

        // The head ID is not typed as Integer, so only an Integer value reaches the switch and any
        // other value gets the default drawable.
        if (personalBean.getData().getPersonalInfo().getUserHeadID() != null &&
                personalBean.getData().getPersonalInfo().getUserHeadID() instanceof Integer) {
            // IDs 1 to 9 and 11 to 18 cycle through the same nine drawables. For example, 10 gives
            // the same image as 1, and 12 the same as 3. An ID of -1 is returned unchanged instead
            // of being mapped to a drawable.
            switch (((Integer) personalBean.getData().getPersonalInfo().getUserHeadID()).intValue()) {
                case -1:
                    return -1;
                case 1:
                    return headResId;
                case 2:
                    return R.mipmap.personal_head_er;
                case 3:
                    return R.mipmap.personal_head_san;
                case 4:
                    return R.mipmap.personal_head_si;
                case 5:
                    return R.mipmap.personal_head_wu;
                case 6:
                    return R.mipmap.personal_head_liu;
                case 7:
                    return R.mipmap.personal_head_qi;
                case 8:
                    return R.mipmap.personal_head_ba;
                case 9:
                    return R.mipmap.personal_head_jiu;
                case 10:
                    return headResId;
                case 11:
                    return R.mipmap.personal_head_er;
                case 12:
                    return R.mipmap.personal_head_san;
                case 13:
                    return R.mipmap.personal_head_si;
                case 14:
                    return R.mipmap.personal_head_wu;
                case 15:
                    return R.mipmap.personal_head_liu;
                case 16:
                    return R.mipmap.personal_head_qi;
                case 17:
                    return R.mipmap.personal_head_ba;
                case 18:
                    return R.mipmap.personal_head_jiu;
            }

            // IDs outside -1 and 1 to 18, such as 0 or 19, fall through to the default drawable.
            return headResId;
        } else {
            return headResId;
        }

    }
}
