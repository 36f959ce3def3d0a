/*
 * Parses a sprint package reply with the inherited gson and keeps both the whole package and, in
 * pointChilds, the children whose getPoint is 1.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.SprintPackageContract;

import com.norvetec.baodian.entity.SprintPackageInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SprintPackagePresenter2 extends BaseVideoModel implements SprintPackageContract.SprintPackagePresenter {
    public SprintPackageInfoBean packageInfo;
    public List<SprintPackageInfoBean.DataBean.ChildsBean> pointChilds=new ArrayList<>();

    public SprintPackagePresenter2(Activity view) {
        super(view);
    }

    public void parsePackage(String responseBody) {
        packageInfo = gson.fromJson(responseBody, SprintPackageInfoBean.class);
        // Children keep their reply order. For example, children with point 1, 0 and 1 put the
        // first and third into pointChilds.
        List<SprintPackageInfoBean.DataBean.ChildsBean> childs = packageInfo.getData().getChilds();
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).getPoint()==1){
                pointChilds.add(childs.get(i));
            }
        }
    }


    /**
     * Returns every child, including those left out of pointChilds. parsePackage must have run
     * first, since packageInfo starts as null.
     */
    public List<SprintPackageInfoBean.DataBean.ChildsBean> getChilds2() {
        return packageInfo.getData().getChilds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
