// Part of the backend stand-in (stubs/server): the web pages the app shows in its web view (the
// use agreement and privacy policy the splash and login screens link to, a class's agreement
// template) from data/pages.json, the assessment pages (Assessments), the service state, and maintenance: with
// STUB_MAINTENANCE_SECONDS=N in the environment every /api/ request is answered 408 ("系统维护",
// the status the app's ResponseInterceptor reads as maintenance) for N seconds from the first
// request, and after a test's call of /stub/maintenance?seconds=N for the next N seconds.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class WebPages {

    /** The data set's folder (Main sets it from --data); pages.json lies beside data.json. */
    static Path dataDir = Path.of("stubs/server/data");
    private static Map<String, Object> pages;

    private final Store store;

    WebPages(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/newauth/html", this::classAgreement);
        routes.put("/api/app/servicestate", r -> Api.ok(null));
        // the assessment pages (能力测评, 定位测试) and whether the orientation test is offered
        new Assessments(store).register(routes);
        // not an app endpoint: a test's own call starts a maintenance of the given seconds (0 ends it)
        routes.put("/stub/maintenance", r -> {
            maintenanceUntil = System.currentTimeMillis() + 1000L * r.getInt(0, "seconds");
            return Api.ok(Json.obj("seconds", maintenanceLeft()));
        });
    }

    /**
     * When the maintenance ends (epoch millis): STUB_MAINTENANCE_SECONDS after the first request
     * (the app starts well after the server), or as set by /stub/maintenance.
     */
    private static volatile long maintenanceUntil = -1;

    private static long envSeconds() {
        String env = System.getenv("STUB_MAINTENANCE_SECONDS");
        return env == null || env.isBlank() ? 0 : Long.parseLong(env.trim());
    }

    /** The seconds of maintenance still to come, 0 when the service is up. */
    static synchronized long maintenanceLeft() {
        if (maintenanceUntil < 0) {
            maintenanceUntil = System.currentTimeMillis() + 1000L * envSeconds();
        }
        return Math.max(0, (maintenanceUntil - System.currentTimeMillis() + 999) / 1000);
    }

    /** The answer every /api/ path gets while the service is under maintenance. */
    static Map<String, Object> maintenance() {
        return Json.obj("status", 408, "msg", "系统维护中，预计" + maintenanceLeft() + "秒后恢复");
    }

    /** The HTML of the page at path (e.g. /agreement/mainuseprotocol.html), or null. */
    static synchronized String page(String path) {
        if (pages == null) {
            try {
                pages = (Map<String, Object>) Json.parse(Files.readString(
                        dataDir.resolve("pages.json"), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException(dataDir.resolve("pages.json") + ": " + e, e);
            }
        }
        for (Map<String, Object> page : maps(pages.get("pages"))) {
            if (str(page, "path").toLowerCase(Locale.ROOT).equals(path.toLowerCase(Locale.ROOT))) {
                return "<html><head><meta charset=\"utf-8\"><title>" + str(page, "title") + "</title></head><body><h3>"
                        + str(page, "title") + "</h3>" + str(page, "body") + "</body></html>";
            }
        }
        return null;
    }

    /**
     * AgreementInfoBean: the agreement template of the subject's version (vn), else the subject's
     * general one; the app fills in the user's phone (12345678900), the subject (kemu), the name
     * (name) and the id number (987654321). 201 for a subject without an agreement, or for no
     * version (vn -1).
     */
    private Object classAgreement(Request r) {
        page("");
        int appID = r.getInt(-1, "appID");
        int vn = r.getInt(-1, "vn");
        if (vn < 0) {
            return Api.refuse("没有该班次的协议");
        }
        Map<String, Object> general = null;
        for (Map<String, Object> a : maps(pages.get("classAgreements"))) {
            if (num(a, "appID") != appID && num(a, "appID") != 0) {
                continue;
            }
            if (num(a, "vn") == vn) {
                return Api.ok(Json.obj("html", a.get("html")));
            }
            if (num(a, "vn") == 0 && (general == null || num(general, "appID") == 0)) {
                general = a;
            }
        }
        return general == null ? Api.refuse("该科目没有协议") : Api.ok(Json.obj("html", general.get("html")));
    }
}
