package app.ui.listener3;

import app.base.net.callback.BaseObserver;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import java.util.List;

/**
 * Observer bound to the chapter list activity; it adds no handling of its own on top of
 * BaseObserver.
 */
public class ChapterListCallback2 extends BaseObserver<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final Chapter_list_Activity activity;

        public ChapterListCallback2(Chapter_list_Activity activity) {
       this.activity = activity;
    }
}
