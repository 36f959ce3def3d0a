/*
 * Gson TypeToken subclass whose getType yields List<CityBean> for parsing JSON arrays; it also
 * keeps the CityPresenter it is given.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.CityBean;

import java.util.List;

public class CityListCallback extends TypeToken<List<CityBean>> {


    public final CityPresenter cityModel;

    public CityListCallback(CityPresenter cityModel) {
        this.cityModel = cityModel;
    }
}
