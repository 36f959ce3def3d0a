// Part of the backend stand-in (stubs/server): the class agreement (专属保障协议 / 考生信息). The
// classes whose buyers sign it are listed in data/agreements.json beside data.json; the main
// screen asks which of the user's running classes of the subject ask for it (hasauth) and what the
// user signed (userauth); the agreement screen accepts the agreement, then saves the examinee's
// name and id number, kept per user and class for the run: an accepted agreement without them
// (stat 0) is asked for again, a saved one (stat 1) is what the personal tab's 考生信息 shows.
package stubserver;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Agreements {

    private final Store store;
    /** The classes (appID, vn) whose agreement their buyers sign. */
    private final List<Map<String, Object>> classes;
    /** The users' agreements by "userID/appID/vn": vn, stat, createtime, name, id. */
    private final Map<String, Map<String, Object>> signed = new LinkedHashMap<>();

    Agreements(Store store) {
        this.store = store;
        classes = maps(store.dataFile("agreements.json").get("classes"));
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/newauth/getusernewauth", this::userAuth);
        routes.put("/api/newauth/accept", this::accept);
        routes.put("/api/newauth/save", this::save);
    }

    /**
     * HomeDialog: hasauth = the subject's classes with an agreement that the user holds a running
     * purchase of, userauth = the user's agreements of the subject (stat 1 signed with the
     * examinee's name and id number, 0 accepted without them).
     */
    private synchronized Object userAuth(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> app = store.app(r.getInt(-1, "appID"));
        List<Object> has = new ArrayList<>();
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> c : classes) {
            if (app == null || num(c, "appID") != num(app, "appID")) {
                continue;
            }
            Map<String, Object> v = Store.version(app, num(c, "vn"));
            if (v != null && Store.validPurchase(user, num(c, "appID"), num(c, "vn")) != null) {
                has.add(Json.obj("appID", num(c, "appID"), "vn", num(c, "vn"), "vname", v.get("vname")));
            }
            Map<String, Object> a = signed.get(key(user, num(c, "appID"), num(c, "vn")));
            if (a != null && v != null) {
                mine.add(Json.obj("userID", user.get("userID"), "appID", num(c, "appID"), "vn", num(c, "vn"),
                        "stat", a.get("stat"), "createtime", a.get("createtime"), "vname", v.get("vname"),
                        "name", a.get("name"), "id", a.get("id")));
            }
        }
        return Api.ok(Json.obj("hasauth", has, "userauth", mine));
    }

    /** The agreement accepted (extData: the app's AgreementBean, username and vername), stat 0. */
    private synchronized Object accept(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        int appID = r.getInt(-1, "appID");
        int vn = r.getInt(-1, "vn");
        if (!asks(appID, vn) || Store.validPurchase(user, appID, vn) == null) {
            return Api.refuse("该班次无需签署协议");
        }
        Map<String, Object> a = signed.computeIfAbsent(key(user, appID, vn), k -> new LinkedHashMap<>());
        if (num(a, "stat") == 1) {
            return Api.refuse("协议已签署");
        }
        a.put("stat", 0);
        a.put("createtime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        a.put("extData", r.get("extData"));
        return Api.ok(null);
    }

    /** The examinee's name and id number of an accepted agreement, kept: stat 1 (not changed again). */
    private synchronized Object save(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> a = signed.get(key(user, r.getInt(-1, "appID"), r.getInt(-1, "vn")));
        String name = r.get("name");
        String id = r.get("id");
        if (a == null) {
            return Api.refuse("请先同意协议");
        }
        if (num(a, "stat") == 1) {
            return Api.refuse("协议已签署");
        }
        if (name == null || name.isBlank() || id == null || id.isBlank()) {
            return Api.refuse("请填写姓名和身份证号");
        }
        a.put("name", name);
        a.put("id", id);
        a.put("stat", 1);
        return Api.ok(null);
    }

    private boolean asks(int appID, int vn) {
        for (Map<String, Object> c : classes) {
            if (num(c, "appID") == appID && num(c, "vn") == vn) {
                return true;
            }
        }
        return false;
    }

    private static String key(Map<String, Object> user, int appID, int vn) {
        return str(user, "userID") + "/" + appID + "/" + vn;
    }
}
