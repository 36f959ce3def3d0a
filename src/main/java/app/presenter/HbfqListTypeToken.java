/*
 * Captures ArrayList of HBFQNetBean as a Gson TypeToken so the full generic type survives erasure
 * when decoding.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.HBFQNetBean;

import java.util.ArrayList;

public class HbfqListTypeToken extends TypeToken<ArrayList<HBFQNetBean>> {
    public final PayPresenter2 presenter;

    public HbfqListTypeToken(PayPresenter2 presenter) {
        this.presenter = presenter;
    }
}
