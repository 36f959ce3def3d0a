package app.ui.listener3;

import app.net.BaseObserver;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.List;

/**
 * Observer for a chapter list request; it keeps the activity and adds no handling of its own here.
 */
public class ChapterListObserver extends BaseObserver<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final Chaper_Exercise_level_Four activity;

    public ChapterListObserver(Chaper_Exercise_level_Four activity) {

        this.activity = activity;
    }
}
