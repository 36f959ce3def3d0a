/*
 * Zip function for PriceFlatMapper that merges the price list, the video/test length reply and the
 * course-count map into one pay-data map. CoursePayDataBuilder builds the map, using the owner's
 * presenter for the Activity and the owner's appEName.
 */
package app.presenter;

import app.course.pay.CoursePayDataBuilder;

import com.norvetec.baodian.entity.CourseDetailsTimeBean;
import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.functions.Function3;

import java.util.Map;

public class ExamInfoCombiner implements Function3<PriceListBean, CourseDetailsTimeBean, Map<String, Object>, Map<String, Object>> {
    public final PriceFlatMapper owner;

    public ExamInfoCombiner(PriceFlatMapper o) {
        owner = o;
    }

    @Override
    public Map<String, Object> apply(PriceListBean bean,
                                     CourseDetailsTimeBean timeBean,
                                     Map<String, Object> map) throws Exception {
        // Gson decodes a JSON object inside an untyped map as a Map, so only the "data" object of
        // the count reply is passed on.
        Map mapData = (Map) map.get("data");
        return CoursePayDataBuilder.getInstance(CoursePayPresenter.getActivity(owner.context))
                .buildPayData(owner.appEName, bean, timeBean, mapData);
    }
}
