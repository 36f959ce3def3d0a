/*
 * Keeps its Rob_points_ActivityChild in pointsActivity and forwards a parameter map to
 * httpUtils.getRobpCptTest. It returns the raw Map Observable with no schedulers set.
 */
package app.presenter;

import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

import io.reactivex.Observable;

import java.util.Map;

public class RobPointsChildPresenter extends BaseVideoModel{
    public Rob_points_ActivityChild pointsActivity;
    public RobPointsChildPresenter(Rob_points_ActivityChild activity) {
        super(activity);
        pointsActivity=activity;
    }

    public Observable<Map> loadRobCptTest(Map<String,Object> map) {
        return httpUtils.getRobpCptTest(map);
    }
}
