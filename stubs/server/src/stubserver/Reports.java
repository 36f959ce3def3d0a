// Part of the backend stand-in (stubs/server): the study report page the app's study report screen
// opens in its web view (/report/presentation.html?guid=&userID=&nickName=&appID=&appKey=), worked
// out from the answers the user sent in chapter practice (Practice): questions done, right, wrong
// and the right rate.
package stubserver;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.num;

final class Reports {

    private final Store store;
    private final Practice practice;

    Reports(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/report/presentation.html", this::presentation);
    }

    /** The report page's HTML (Main sends an .html route's text as a page). */
    private Object presentation(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return page("学习报告", "<p>请先登录</p>");
        }
        List<Map<String, Object>> answers = practice.answersOf(guid);
        int right = 0;
        for (Map<String, Object> a : answers) {
            if (num(a, "IsRight") == 1) {
                right++;
            }
        }
        int done = answers.size();
        String name = r.get("nickName");
        String body = "<p id=\"user\">" + escape(name == null ? "" : name) + "</p>"
                + "<p id=\"done\">做题数: " + done + "</p>"
                + "<p id=\"right\">答对: " + right + "</p>"
                + "<p id=\"wrong\">答错: " + (done - right) + "</p>"
                + "<p id=\"rate\">正确率: " + (done == 0 ? 0 : right * 100 / done) + "%</p>";
        return page("学习报告", body);
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
