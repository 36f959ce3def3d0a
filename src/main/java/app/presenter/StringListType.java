/*
 * A Gson type token for ArrayList<String> that also carries the presenter it was created with.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListType extends TypeToken<ArrayList<String>> {
    public final StudyPlanPresenter repository;

    public StringListType(StudyPlanPresenter presenter) {
        this.repository = presenter;
    }
}
