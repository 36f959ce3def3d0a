/*
 * Fetches the chapter menu for a tag through httpUtils as a Chapter_List_Bean Observable and
 * leaves the threading to the caller.
 */
package app.presenter;

import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity;

import io.reactivex.Observable;

public class RobPointsPresenter extends BaseVideoModel {
    public RobPointsPresenter(Rob_pointsActivity activity) {
        super(activity);
        // Stores the Rob_pointsActivity in the inherited activity field.
        this.activity=activity;
    }

    public Observable<Chapter_List_Bean> loadChapterMenu(String tag) {

        return httpUtils.getChapterMenuGP(tag);
    }
}
