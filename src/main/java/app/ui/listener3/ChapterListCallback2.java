package app.ui.listener3;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import java.util.List;

/**
 * Gson type token for the chapter list, bound to the chapter list activity; it adds nothing of
 * its own on top of TypeToken.
 */
public class ChapterListCallback2 extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final Chapter_list_Activity activity;

        public ChapterListCallback2(Chapter_list_Activity activity) {
       this.activity = activity;
    }
}
