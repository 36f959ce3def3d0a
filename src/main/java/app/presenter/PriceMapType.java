/*
 * A Gson type token for Map<String, Object> that also carries the presenter it was created with.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class PriceMapType extends TypeToken<Map<String, Object>> {

    public final StudyPlanPresenter repository;

    public PriceMapType(StudyPlanPresenter presenter) {
        this.repository = presenter;
    }

}
