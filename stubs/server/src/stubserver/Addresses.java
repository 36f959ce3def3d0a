// Part of the backend stand-in (stubs/server): delivery addresses. The region list the shipping
// address screen builds its three-level picker from (the data set's "regions": code -> name, a
// province ends in "0000", a city in "00"), served at http://demo.example/js/receipt/list.json, and
// saving the delivery address of one of the user's orders (the order's UserInfo, which
// /api/user/allDeliver answers), kept in memory for the run.
package stubserver;

import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.str;

final class Addresses {

    private final Store store;

    Addresses(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/js/receipt/list.json", r -> store.root.get("regions"));
        routes.put("/api/user/setdeliverinfo", this::setDeliverInfo);
    }

    /**
     * Sets the delivery address (info: JSON {name, phone, address, details}) of the user's (guid)
     * order orderID; 201 for an order the user does not have or an address with a field missing.
     */
    private Object setDeliverInfo(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Object info;
        try {
            info = Json.parse(r.get("info") == null ? "" : r.get("info"));
        } catch (RuntimeException e) {
            info = null;
        }
        if (!(info instanceof Map)) {
            return Api.refuse("收货信息不完整");
        }
        for (String field : new String[]{"name", "phone", "address", "details"}) {
            String value = str((Map<String, Object>) info, field);
            if (value == null || value.isBlank() || "null".equals(value)) {
                return Api.refuse("收货信息不完整");
            }
        }
        synchronized (store) {
            for (Map<String, Object> order : maps(user.get("delivers"))) {
                if (String.valueOf(order.get("OrderID")).equals(r.get("orderID"))) {
                    order.put("UserInfo", Json.write(info));
                    return Api.ok(null);
                }
            }
        }
        return Api.refuse("订单不存在");
    }
}
