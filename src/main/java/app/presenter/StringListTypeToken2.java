package app.presenter;

import c.l.b.c.a_2;

import java.util.ArrayList;

/**
 * Subclass that captures ArrayList<String> as a generic type for JSON parsing.
 */
public class StringListTypeToken2 extends a_2<ArrayList<String>> {
    public final PayPresenter2 presenter;

    public StringListTypeToken2(PayPresenter2 presenter) {
        this.presenter = presenter;
    }
}
