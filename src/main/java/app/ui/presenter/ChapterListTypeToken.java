package app.ui.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/**
 * Captures the generic list type used for JSON parsing.
 */
public class ChapterListTypeToken extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    /**
     * The owner is held but not read; the captured list type is what matters.
     */
    public final RobPointsPresenter2 owner;
    public ChapterListTypeToken(RobPointsPresenter2 outer) {
        super();
        this.owner = outer;
    }

}
