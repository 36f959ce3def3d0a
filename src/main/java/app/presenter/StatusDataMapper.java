/*
 * Converts a status response into a map that always holds "status" and, for status 200 with a data
 * object that contains giftAppID, also a "data" gift list parsed by parseGiftListFor with 0 as its
 * first argument.
 */
package app.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StatusDataMapper implements Function<JsonObject, ObservableSource<Map<String, Object>>> {
    public final PayPresenter2 presenter;

    public StatusDataMapper(PayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(JsonObject r) throws Exception {
        Map<String, Object> map = new HashMap<>();
        ArrayList dataSubject = new ArrayList<>();
        // status must be present and numeric; it is copied into the map for every outcome,
        // including non-200.
        int status = r.get("status").getAsInt();
        if (status == 200) {
            final JsonElement key = r.get("data");
            // If "data" is missing, key is null and no gift list is parsed.
            if (key != null && key.isJsonObject() && !key.isJsonNull()) {
                // gift is true when giftAppID is absent, so the negation below means a gift pack
                // exists; an explicit JSON null value is still present and counts as a gift pack.
                final boolean gift = key.getAsJsonObject().get("giftAppID") == null;
                if (!gift) {// 项目有礼包时
                    String dataStr = key.toString();
                    dataSubject.addAll(PayPresenter2.parseGiftListFor(presenter, 0, dataStr));
                    map.put("data", dataSubject);
                }
            }
        }
        map.put("status", status);
        return Observable.just(map);
    }
}
