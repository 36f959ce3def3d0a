/*
 * Gson TypeToken for a List of ChildsBeanXX, so the element type is known at runtime; the
 * presenter is only stored.
 */
package app.ui.presenter;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

public class ChapterListToken extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final HistoryExamPresenter presenter;

    public ChapterListToken(HistoryExamPresenter presenter) {

        this.presenter = presenter;
    }
}
