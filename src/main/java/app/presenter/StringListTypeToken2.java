/*
 * Captures ArrayList of String as a Gson TypeToken so the element type survives erasure when
 * decoding.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken2 extends TypeToken<ArrayList<String>> {
    public final PayPresenter2 presenter;

    public StringListTypeToken2(PayPresenter2 presenter) {
        this.presenter = presenter;
    }
}
