/*
 * Turns a sprint package response into a map from each child's flag to that child.
 */
package app.presenter;

import com.norvetec.baodian.entity.SprintPackageInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将冲刺包的子项按 flag 放入 Map
 */
public class SprintPackageMapper implements Function<SprintPackageInfoBean, ObservableSource<Map<String, Object>>> {
    public final StudyPlanPresenter repository;

    public SprintPackageMapper(StudyPlanPresenter presenter) {
        this.repository = presenter;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(SprintPackageInfoBean sprintPackageInfoBean) throws Exception {
        Map<String, Object> result = new HashMap<>();
        // A null response, a status other than 200, or missing data or children all yield an empty
        // map rather than an error, so downstream still receives one item.
        if (sprintPackageInfoBean == null || sprintPackageInfoBean.getStatus() != 200 || sprintPackageInfoBean.getData() == null || sprintPackageInfoBean.getData().getChilds() == null)
            return Observable.just(result);
        List<SprintPackageInfoBean.DataBean.ChildsBean> childs = sprintPackageInfoBean.getData().getChilds();
        // A duplicate flag overwrites the earlier entry. For example, flags "a", "b", "a" leave
        // "a" mapped to the third child.
        for (int i=0; i<childs.size(); i++) {
            result.put(childs.get(i).getFlag(), childs.get(i));
        }
        return Observable.just(result);
    }
}
