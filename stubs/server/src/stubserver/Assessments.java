// Part of the backend stand-in (stubs/server): the assessment pages the app's web view opens at
// https://assessment.app.example/?guid=&appEName=&... (WebViewActivity, tag ZNCPpoint: 能力测评;
// with goPage=newUser, tag OrientationTest: 定位测试), and whether the orientation test is offered
// (/api/ispopup/getUserPopup). Plain HTML without a script of its own: the page makes its calls to
// the app's JavaScript interface (KtJsUtil.toAndroidListener with a JsBaseBean) on load (the
// loading mask goes: isLoading "hide") and from its result's links (gobuy, back). The questions
// are the first question of each chapter of the subject's question bank (examQuestions), one page
// each; an option's link carries the answers so far, and the last one's page is the result,
// marked here against the bank's answers. An orientation result is kept for the run: the user is
// then no longer offered the test of that subject.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class Assessments {

    private static final String HIDE_LOADING = call("{\"tag\":\"isLoading\",\"content\":\"hide\"}");

    private final Store store;
    /** "userID/appID" of each orientation test taken in this run. */
    private final Set<String> oriented = new HashSet<>();

    Assessments(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/", this::page);
        routes.put("/api/ispopup/getuserpopup", this::popup);
    }

    /**
     * OrientationTestBean: isPopup 1 (the home shows the test's entry) while the user has not taken
     * the orientation test of the subject (appID), else 0; the app asks only on the trial version.
     */
    private synchronized Object popup(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        boolean taken = user == null || oriented.contains(num(user, "userID") + "/" + r.getInt(-1, "appID"));
        return Api.ok(Json.obj("isPopup", taken ? 0 : 1));
    }

    /** The question the answers so far lead to, or once all are answered the result. */
    private Object page(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        Map<String, Object> app = store.appByEName(r.get("appEName") == null ? "" : r.get("appEName"));
        boolean orientation = "newUser".equals(r.get("goPage"));
        String title = orientation ? "定位测试" : "能力测评";
        if (user == null || app == null) {
            return Reply.html(html(title, "<p>登录已失效，请重新登录</p>"
                    + link(call("{\"tag\":\"gologin\"}"), "重新登录")));
        }
        List<Map<String, Object>> questions = questions(num(app, "appID"));
        String answers = r.get("answers") == null ? "" : r.get("answers").toUpperCase();
        if (questions.isEmpty()) {
            return Reply.html(html(title, "<p>该科目暂无测评试题</p>" + link(call("{\"tag\":\"back\"}"), "返回")));
        }
        if (answers.length() < questions.size()) {
            Map<String, Object> q = questions.get(answers.length());
            StringBuilder body = new StringBuilder("<p>第" + (answers.length() + 1) + "题 / 共" + questions.size()
                    + "题（" + q.get("chapter") + "）</p><p>" + q.get("Title") + "</p><ul>");
            List<Object> options = (List<Object>) q.get("Options");
            for (int i = 0; i < options.size(); i++) {
                String letter = String.valueOf((char) ('A' + i));
                body.append("<li><a href=\"/?guid=").append(enc(r.get("guid"))).append("&amp;appEName=")
                        .append(enc(r.get("appEName"))).append(orientation ? "&amp;goPage=newUser" : "")
                        .append("&amp;answers=").append(answers).append(letter).append("\">").append(letter)
                        .append("</a> ").append(options.get(i)).append("</li>");
            }
            return Reply.html(html(title, body + "</ul>"));
        }
        return Reply.html(html(title + "结果", result(user, app, questions, answers, orientation)));
    }

    /** The marked answers: the score, the chapters answered wrong, and what to do next. */
    private String result(Map<String, Object> user, Map<String, Object> app, List<Map<String, Object>> questions,
                          String answers, boolean orientation) {
        int right = 0;
        List<String> weak = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            if (str(questions.get(i), "Answer").equals(String.valueOf(answers.charAt(i)))) {
                right++;
            } else {
                weak.add(str(questions.get(i), "chapter"));
            }
        }
        int score = Math.round(100f * right / questions.size());
        StringBuilder body = new StringBuilder("<p>答对" + right + "题 / 共" + questions.size() + "题，得分" + score + "</p>");
        if (orientation) {
            synchronized (this) {
                oriented.add(num(user, "userID") + "/" + num(app, "appID"));
            }
            body.append("<p>预测通过率").append(score).append("%，学习水平：")
                    .append(score >= 80 ? "良好" : score >= 50 ? "中等" : "基础薄弱").append("</p>");
        }
        body.append("<p>").append(weak.isEmpty() ? "各章节掌握良好" : "薄弱章节：" + String.join("、", weak)).append("</p>");
        Map<String, Object> offer = null;
        for (Map<String, Object> v : maps(app.get("versions"))) {
            if (num(v, "vip") == 1 && num(v, "buylisthide") == 0 && Store.validPurchase(user, num(app, "appID"), num(v, "vn")) == null
                    && (offer == null || num(v, "vnorder") < num(offer, "vnorder"))) {
                offer = v;
            }
        }
        if (offer != null) {
            body.append(link(call("{\"tag\":\"gobuy\",\"banci\":\"" + str(offer, "vname") + "\"}"), "报名" + str(offer, "vname")));
        }
        return body + link(call("{\"tag\":\"back\"}"), orientation ? "开始学习" : "返回");
    }

    /** The first question of each chapter of the subject's bank, with its chapter's name. */
    private List<Map<String, Object>> questions(int appID) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            if (num(subject, "appID") == appID) {
                collect(maps(subject.get("Childs")), out);
            }
        }
        return out;
    }

    private static void collect(List<Map<String, Object>> nodes, List<Map<String, Object>> out) {
        for (Map<String, Object> node : nodes) {
            collect(maps(node.get("Childs")), out);
            List<Map<String, Object>> qs = maps(node.get("questions"));
            if (!qs.isEmpty()) {
                Map<String, Object> q = new java.util.LinkedHashMap<>(qs.get(0));
                q.put("chapter", node.get("Name"));
                out.add(q);
            }
        }
    }

    /** A call of the app's interface with this JsBaseBean, as the page's script makes it. */
    private static String call(String json) {
        return "KtJsUtil.toAndroidListener('" + json.replace("\"", "&quot;") + "')";
    }

    private static String link(String call, String text) {
        return "<p><a onclick=\"" + call + "\">" + text + "</a></p>";
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body onload=\""
                + HIDE_LOADING + "\"><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static String enc(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
