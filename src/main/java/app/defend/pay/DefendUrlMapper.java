/*
 * Parses a JSON response into DefendInfoBean and emits a gateway URL for an entry whose app
 * version is 2. When the status is not 200, the data list is null or empty, or no entry has
 * version 2, it emits an empty string.
 */
package app.defend.pay;

import com.google.gson.Gson;
import app.util.UserManager;

import com.norvetec.defend.bean.DefendInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 获取URL
 */
public class DefendUrlMapper implements Function<String, ObservableSource<String>>{

    public final DefendPayPresenter repository;

    public DefendUrlMapper(DefendPayPresenter payActivityRepository) {
        this.repository = payActivityRepository;
    }

    @Override
    public ObservableSource<String> apply(String s) throws Exception {
        Gson parser = new Gson();
        DefendInfoBean defendInfoBean = parser.fromJson(s,DefendInfoBean.class);
        String url = "";
        if(defendInfoBean.getStatus() == 200
                && defendInfoBean.getData() != null && defendInfoBean.getData().size() > 0){
            List<DefendInfoBean.DefendInfo> infoLists = defendInfoBean.getData();
            // Every entry is scanned, and a later version-2 entry overwrites the URL built from an
            // earlier one; other versions are skipped.
            for(int index = 0;index < infoLists.size();index ++){
                switch (infoLists.get(index).getAppVer()){
                    case 2:
                        // The query carries the entry's app name, version 2, the user's guid as
                        // token, and the user's current app name and version as the old values.
                        url = "https://gateway-host.example/gateway?" +
                                        "clientDB=" + "monidabian" + "&" +
                                "appEName=" + infoLists.get(index).getAppEName() + "&" +
                                    "vn=" + 2 + "&" + "token=" + UserManager.getInstance().getGuid()
                                +"&oldAppEName="+UserManager.getInstance().getAppEName()
                                +"&oldvn="+UserManager.getInstance().getAppVn()
                                +"&android_backUrl=1";
                        break;
                }
            }
        }
        return Observable.just(url);
    }
}
