/*
 * Subclassing TypeToken keeps ArrayList<String> as a generic type at runtime, which lets Gson
 * decode a JSON array into a list of strings.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public final CoursePayPresenter repository;

    public StringListTypeToken(CoursePayPresenter repository) {
        this.repository = repository;
    }
}
