/*
 * Turns a charge-code activation response into a result map chosen by its status. Status 200 binds
 * the activation data, records the group selection, opens the payment success screen and finishes
 * the current activity; 202 turns the data object into a selectable book list; 203 parses a gift
 * list checked against giftCount; any other status returns the server message. "isNext" tells the
 * caller whether a follow-up step exists, and "typeInt" echoes the status when it does.
 */
package app.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class PaymentResultMapper implements Function<JsonObject, ObservableSource<Map<String, Object>>> {
    public final PayPresenter2 presenter;
    public final List groups;
    public final List selGroupNames;

    public PaymentResultMapper(PayPresenter2 presenter, List groups, List selGroupNames) {
        this.presenter = presenter;
        this.groups = groups;
        this.selGroupNames = selGroupNames;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(JsonObject r) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // status must be present and numeric; if the field is missing, r.get returns null and
        // getAsInt throws.
        int i = r.get("status").getAsInt();
        // The JsonObject is written back to text so Gson can bind it to ChargeCodeActivationBean
        // in the 200 branch.
        String data = new Gson().toJson(r);
        if (i == 200) {
            ChargeCodeActivationBean chargeCodeActivationBean = new Gson().fromJson(data, ChargeCodeActivationBean.class);
            ChargeCodeActivationBean.DataBean dataBean = chargeCodeActivationBean.getData();
            // The group flag is true only for a non-null, non-empty groups list; selGroupNames is
            // stored as given, even when null.
            dataBean.setGroup(groups != null && groups.size() > 0);
            dataBean.setSelGroupsKMameList(selGroupNames);
            String javaBean = new Gson().toJson(dataBean);
            Intent intentsucc = new Intent(PayPresenter2.getActivity(presenter), PaySuccessActivity.class);
            intentsucc.putExtra("pay_type", "code");
            intentsucc.putExtra("pay_result", javaBean);
            // The success screen is started before the current activity finishes, and the same
            // Intent is also returned in the map under "Intent".
            PayPresenter2.getActivity(presenter).startActivity(intentsucc);
            PayPresenter2.getActivity(presenter).finish();
            map.put("isNext", true);
            map.put("typeInt", i);
            map.put("Intent", intentsucc);
        } else if (i == 202) {//选择题库
            List<Map<String, String>> bookList = new ArrayList<>();
            JsonObject dataObj = r.get("data").getAsJsonObject();
            if (dataObj != null) {
                Set<String> set = dataObj.keySet();
                Timber.e("----" + set.toString());
                List<String> list = new ArrayList<>(set);
                // Each key/value pair of data becomes one book entry; for example {"12":"Anatomy"}
                // gives bookID "12", bookName "Anatomy" and sel "false". Values must be JSON
                // primitives for getAsString.
                for (int j = 0; j < list.size(); j++) {
                    Map<String, String> mapBook = new HashMap<>();
                    String key = list.get(j);
                    String vlie = dataObj.get(key).getAsString();
                    mapBook.put("bookID", key);
                    mapBook.put("bookName", vlie);
                    mapBook.put("sel", "false");
                    bookList.add(mapBook);
                }
            }
            // An empty data object yields isNext false with no typeInt, so the caller sees no
            // book-selection step.
            if (bookList.size() > 0) {
                map.put("isNext", true);
                map.put("typeInt", i);
                map.put("bookList", bookList);
            } else {
                map.put("isNext", false);
            }
        } else if (i == 203) {//是否选择了知识大礼包
            // giftCount stays 0 when the field is absent, which forces isNext false below.
            int giftCount = 0;
            JsonObject dataObj = r.get("data").getAsJsonObject();
            final JsonElement key = dataObj.get("giftCount");
            if (key != null) {
                giftCount = key.getAsInt();
            }
            ArrayList dataSubject = new ArrayList<>();
            if (dataObj.isJsonObject() && !dataObj.isJsonNull()) {
                String dataStr = dataObj.toString();
                // parseGiftListFor receives 1 as its first argument here, while StatusDataMapper
                // passes 0, and works on the data object's JSON text.
                dataSubject.addAll(PayPresenter2.parseGiftListFor(presenter, 1, dataStr));
                map.put("dataSubject", dataSubject);
            }
            // Both a non-empty gift list and a positive giftCount are needed to continue; for
            // example, 3 gifts with giftCount 0 gives isNext false, yet dataSubject stays in the
            // map.
            if (dataSubject.size() > 0 && giftCount > 0) {
                map.put("isNext", true);
                map.put("typeInt", i);
                map.put("bookList", dataSubject);
            } else {
                map.put("isNext", false);
            }
        } else {
            map.put("isNext", false);
            // Other statuses need a string msg field, which is returned under "msg".
            String msg =  r.get("msg").getAsString();
            map.put("msg", msg);
        }

        return Observable.just(map);
    }
}
