/*
 * Combines a score map and a plan reply into a DaysPlanListBean by passing both, with the owning
 * DaysPlanFunction's repository, planId and planType, to StudyPlanPresenter.parseDaysPlan.
 */
package app.presenter;

import com.norvetec.baodian.entity.DaysPlanListBean;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 每天练习模块的数据获取
 */
public class DaysPlanMerger implements BiFunction<Map<String, Object>, ResponseBody, DaysPlanListBean> {
    public final DaysPlanFunction owner;

    public DaysPlanMerger(DaysPlanFunction owner) {
        this.owner = owner;
    }

    @Override
    public DaysPlanListBean apply(Map<String, Object> scoreMap, ResponseBody responseBody) throws Exception {
        // A null reply yields null. A null score map is replaced with an empty one, so
        // parseDaysPlan does not receive null from here.
        if (responseBody != null) {
            if (scoreMap == null) {
                scoreMap = new HashMap<>();
            }
            return StudyPlanPresenter.parseDaysPlan(owner.repository, responseBody.string(), owner.planId, owner.planType, scoreMap);
        }
        return null;
    }
}
