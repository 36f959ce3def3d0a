/*
 * Gson TypeToken for an ArrayList of VolumenBean, so the element type is known at runtime; the
 * presenter is only stored.
 */
package app.ui.presenter;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.VolumenBean;

import java.util.ArrayList;

public class VolumeListToken extends TypeToken<ArrayList<VolumenBean>> {
    public final SimulationExamPresenter3 presenter;

    public VolumeListToken(SimulationExamPresenter3 presenter) {

        this.presenter = presenter;
    }
}
