package app.ui.listener3;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.List;

/**
 * Gson type token for a chapter list; it keeps the activity and adds nothing of its own here.
 */
public class ChapterListObserver extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final Chaper_Exercise_level_Four activity;

    public ChapterListObserver(Chaper_Exercise_level_Four activity) {

        this.activity = activity;
    }
}
