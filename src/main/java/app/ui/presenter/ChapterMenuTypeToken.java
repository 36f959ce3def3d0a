package app.ui.presenter;

import c.l.b.c.a_2;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/**
 * Captures the generic list type used to parse the chapter menu JSON.
 */
public class ChapterMenuTypeToken extends a_2<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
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
