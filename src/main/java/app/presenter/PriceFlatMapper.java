/*
 * flatMap step of the course pay chain. For a non-null PriceListBean it starts two requests, one
 * for the video/test length of an app name and one for the course counts of the stored params. It
 * zips both with the bean through ExamInfoCombiner into the pay-data map. Each request is filtered
 * to status 200, so if either reply is dropped the zip completes without emitting.
 */
package app.presenter;

import app.util.UserManager;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PriceFlatMapper implements Function<PriceListBean, ObservableSource<Map<String, Object>>> {
    public final CoursePayPresenter context;
    public final int type;
    public final Map params;
    public final String appEName;

    public PriceFlatMapper(CoursePayPresenter presenter, int t, Map map, String s) {
        context = presenter;
        type = t;
        params = map;
        appEName = s;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(PriceListBean bean) throws Exception {
        if (bean != null) {
            // By default the logged-in user's app name is used. Type 2 switches to the app name
            // carried by the bean itself, while type 1 or any other type queries the current
            // subject.
            String eName = UserManager.getInstance().getAppEName();
            if (type == 2) {
                eName = bean.getAppEName();
            }
            // zip pairs the first item of each source, and just(bean) emits once, so at most one
            // map is produced. Both requests observe on the IO scheduler, so combining and
            // building the pay data stay off the main thread.
            return Observable.zip(Observable.just(bean),
                    context.getNetWorkManager()
                            .getTestVideoLength(
                                    "https://exam.service.example/api/statistics/videoandtestquestion/length",
                                    eName)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .filter(new CourseTimeFilter(this)),
                    context.getNetWorkManager()
                            .getCourseInfoNums(
                                    "https://activity.service.example/api/videocount/getcount",
                                    params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .filter(new StatusMapFilter(this)),
                    new ExamInfoCombiner(this));
        }
        return null;
    }
}
