// Part of the backend stand-in (stubs/server): the service centre's questions (the help centre's
// categories and the question search), from the data set's "hotspotIssues".
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.str;

final class ServiceCentre {

    private final Store store;

    ServiceCentre(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/hotspotissue/list", this::list);
    }

    /**
     * The questions ({ID, className, title, content}) in data-set order; with searchStr, only those
     * whose title or answer contains it (ignoring case).
     */
    private Object list(Request r) {
        String searchStr = r.get("searchStr");
        String needle = searchStr == null ? "" : searchStr.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> issue : maps(store.root.get("hotspotIssues"))) {
            String title = str(issue, "title");
            String content = str(issue, "content");
            if (needle.isEmpty()
                    || (title != null && title.toLowerCase(Locale.ROOT).contains(needle))
                    || (content != null && content.toLowerCase(Locale.ROOT).contains(needle))) {
                rows.add(issue);
            }
        }
        return Api.ok(rows);
    }
}
