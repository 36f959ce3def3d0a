package app.ui.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/**
 * Captures the generic list type used to parse the chapter menu JSON.
 */
public class ChapterMenuTypeToken extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    /**
     * The presenter reference is stored but never read here; the value of this subclass is the
     * captured generic type returned by getType().
     */
    public final ChapterListPresenter3 presenter;
    public ChapterMenuTypeToken(ChapterListPresenter3 outer) {
        super();
        this.presenter = outer;
    }

}
