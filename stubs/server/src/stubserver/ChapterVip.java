// Part of the backend stand-in (stubs/server): the old chapter screens' VIP check. A user is VIP in a
// subject while holding a purchase of one of its paid versions that has not run out; the answer's
// status says it (200 VIP, 201 not), as UserVipInforBean reads it.
package stubserver;

import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;

final class ChapterVip {

    private final Store store;

    ChapterVip(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/user/judgeuservip", this::judgeVip);
    }

    private Object judgeVip(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.appByEName(r.get("appEName"));
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        for (Map<String, Object> v : maps(app.get("versions"))) {
            if (num(v, "vip") != 0 && Store.validPurchase(user, num(app, "appID"), num(v, "vn")) != null) {
                return Api.ok(null);
            }
        }
        return Api.refuse("未购买该科目");
    }
}
