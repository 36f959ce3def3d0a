/*
 * Turns a JSON string into a CityBean list, using the type from CityListCallback, and keeps it in
 * cities for getCities to return.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.CityBean;

import java.util.List;

public class CityPresenter extends BaseVideoModel {

    public List<CityBean> cities;

    public CityPresenter(Activity activity) {
        super(activity);
    }

    public  void parseCities(String value) {
        cities= gson.fromJson(value, new CityListCallback(this).getType());
    }

    /**
     * Returns null until parseCities has run.
     */
    public List<CityBean> getCities(){
        return cities;
    }
}
