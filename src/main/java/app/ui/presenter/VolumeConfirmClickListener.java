/*
 * Validates per-type question counts typed into the adapter's rows when confirm is clicked. The
 * first empty count, or the first count over 100 or over that row's testCount, opens an alert
 * dialog and stops. If every row passes, the rows are copied into VolumenBean objects and
 * serialized with the model's Gson. The JSON is stored in ACache under "volumebean", and the pager
 * then moves to page index 2.
 */
package app.ui.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.util.ACache;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.VolumenBean;
import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

import java.util.ArrayList;
import java.util.List;

public class VolumeConfirmClickListener implements View.OnClickListener {
    public final VolumePresenter presenter;
    public final VolumeAdapter adapter;

    public VolumeConfirmClickListener(VolumePresenter presenter, VolumeAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        List<VolumeBean.DataBean> list = adapter.getDataList();
        // A null or empty list does nothing: no dialog, no save and no page change.
        if (list != null && list.size() > 0) {
            // boolea starts at 100 (valid), and the loop breaks at the first bad row. For counts
            // "5", "", "200" the result is -1 from the second row, and the third row is never
            // checked.
            int boolea = 100;
            for (int i = 0; i < list.size(); i++) {
                VolumeBean.DataBean dataBean = list.get(i);
                Log.e("TADGADGAJGAK", "" + dataBean.getUserNum());
                if (TextUtils.isEmpty(dataBean.getUserNum())) {
                    boolea = -1;
                    break;
                } else if (Integer.parseInt(dataBean.getUserNum()) > 100 || Integer.parseInt(dataBean.getUserNum()) > dataBean.getTestCount()) {
                    boolea = 101;
                    break;
                } else {
                    boolea = 100;
                }
            }
            if (boolea == -1) {
                new CustomAlertDialog(VolumePresenter.getActivity(presenter)).create()
                        .setMessage("题型数量不能为空,请重新输入")
                        .setPositiveButton("确定 ", new NoOpClickListener3(this)).show();
                return;
            }

            if (boolea == 101) {
                new CustomAlertDialog(VolumePresenter.getActivity(presenter)).create()
                        .setMessage("每种题型数量最大只能设置100题,请重新输入")
                        .setPositiveButton("确定 ", new PlaceholderClickListener(this)).show();
                return;
            }
            // Each row is copied field by field in list order, so the JSON holds only these seven
            // fields for each row.
            List<VolumenBean> beanList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                VolumenBean bean = new VolumenBean();
                String explain = list.get(j).getExplain();
                String styleName = list.get(j).getStyleName();
                String userNum = list.get(j).getUserNum();
                String subType = list.get(j).getSubType();
                int styleID = list.get(j).getStyleID();
                int testCount = list.get(j).getTestCount();
                String type = list.get(j).getType();
                bean.setExplain(explain);
                bean.setStyleName(styleName);
                bean.setUserNum(userNum);
                bean.setSubType(subType);
                bean.setStyleID(styleID);
                bean.setTestCount(testCount);
                bean.setType(type);
                beanList.add(bean);
            }
            // The JSON is written to the activity's ACache under "volumebean" before the page
            // changes.
            String json = VolumePresenter.getDataModel(presenter).gson.toJson(beanList);
            ACache.get(VolumePresenter.getActivity(presenter)).put("volumebean", json);
            VolumePresenter.getActivity(presenter).randomPager.setCurrentItem(2);
        }
    }
}
