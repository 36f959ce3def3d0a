// Part of the backend stand-in (stubs/server): quick memorisation (速记小抄 / 考前狂背, the app's
// "recitePoint" module). The subject's recite points (data set: "recitePoints", a chapter tree whose
// last level holds the points), the user's record per point (已阅, 需牢记, 过), the chapter
// statistics made from that record, the points still marked 需牢记, and the reset of a chapter.
// The record is kept in memory for the run, like the other run state. Calls of the same paths for
// another module go on to the handler registered before this one.
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Recite {

    private static final String MODULE = "recitePoint";

    private final Store store;
    /** guid|cptID -> allTestID -> {lastUserReply, lastReplyTime}, in answering order. */
    private final Map<String, Map<Integer, String[]>> records = new LinkedHashMap<>();

    Recite(Store store) {
        this.store = store;
    }

    /** Registers after the routes already in place; those stay for the other modules. */
    void register(Map<String, Function<Request, Object>> routes) {
        own(routes, "/api/chaptermenu/getchaptermenux", this::chapterMenu);
        own(routes, "/api/chaptermenu/getcptstatistics", this::statistics);
        own(routes, "/api/exam/getchaptertestex", this::points);
        own(routes, "/api/exam/geterrortest", this::rememberPoints);
        own(routes, "/api/exam/resettestinfo", this::reset);
        routes.put("/api/exam/updaterecitepoint", this::record);
    }

    private static void own(Map<String, Function<Request, Object>> routes, String path, Function<Request, Object> handler) {
        Function<Request, Object> before = routes.get(path);
        routes.put(path, r -> MODULE.equals(r.get("module")) || before == null ? handler.apply(r)
                : before.apply(r));
    }

    private Map<String, Object> app(Request r) {
        Map<String, Object> app = store.app(r.getInt(-1, "appID"));
        if (app == null && r.get("appEName") != null) {
            app = store.appByEName(r.get("appEName"));
        }
        return app;
    }

    /** The subject's recite-point tree (three levels of chapters), or null. */
    private List<Map<String, Object>> tree(Map<String, Object> app) {
        if (app == null) {
            return null;
        }
        for (Map<String, Object> entry : maps(store.root.get("recitePoints"))) {
            if (num(entry, "appID") == num(app, "appID")) {
                return maps(entry.get("Childs"));
            }
        }
        return null;
    }

    /** The last-level chapters of the tree, each holding its points. */
    private static List<Map<String, Object>> leaves(List<Map<String, Object>> nodes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            if (node.get("points") != null) {
                out.add(node);
            } else {
                out.addAll(leaves(maps(node.get("Childs"))));
            }
        }
        return out;
    }

    private Map<String, Object> leaf(Request r) {
        List<Map<String, Object>> tree = tree(app(r));
        int cptID = r.getInt(-1, "cptID");
        if (tree != null) {
            for (Map<String, Object> leaf : leaves(tree)) {
                if (num(leaf, "ID") == cptID) {
                    return leaf;
                }
            }
        }
        return null;
    }

    /** The tree as the chapter menu shows it: ID, Name, TestNum (points under it), Childs. */
    private static List<Object> menu(List<Map<String, Object>> nodes) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            List<Object> childs = node.get("points") != null ? new ArrayList<>() : menu(maps(node.get("Childs")));
            out.add(Json.obj("ID", num(node, "ID"), "Name", str(node, "Name"), "NodeType", "cpt",
                    "DoneNum", 0, "TestNum", leaves(List.of(node)).stream()
                            .mapToInt(l -> maps(l.get("points")).size()).sum(),
                    "IsHide", "0", "Childs", childs));
        }
        return out;
    }

    /** SixtyFractionBean: ChapterMenuJson, the tree as a JSON string; 201 when the subject has none. */
    private Object chapterMenu(Request r) {
        Map<String, Object> app = app(r);
        List<Map<String, Object>> tree = tree(app);
        if (tree == null) {
            return Api.refuse("暂无内容");
        }
        String json = Json.write(Json.obj("State", 1, "AppEName", str(app, "appEName"), "Childs", menu(tree)));
        return Api.ok(Json.obj("ChapterMenuJson", json, "ChapterMenuUpdateTime", "2024-05-01T00:00:00.000Z"));
    }

    private Map<Integer, String[]> record(Request r, int cptID) {
        return records.computeIfAbsent(r.get("guid") + "|" + cptID, k -> new LinkedHashMap<>());
    }

    /** SeizeSixtyProcessBean: per chapter the points answered, passed (过) and to remember (需牢记). */
    private synchronized Object statistics(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> tree = tree(app(r));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> leaf : tree == null ? List.<Map<String, Object>>of() : leaves(tree)) {
            Map<Integer, String[]> done = record(r, num(leaf, "ID"));
            int right = 0;
            int remember = 0;
            String last = "0";
            for (String[] reply : done.values()) {
                right += "过".equals(reply[0]) ? 1 : 0;
                remember += "需牢记".equals(reply[0]) ? 1 : 0;
                last = reply[1].compareTo(last) > 0 || "0".equals(last) ? reply[1] : last;
            }
            list.add(Json.obj("CptID", num(leaf, "ID"), "testCount", done.size(), "RightCount", right,
                    "TestErrorNum", remember, "NoteNum", 0, "FavNum", 0, "LastReplyTime", last));
        }
        return Api.ok(list);
    }

    private static Map<String, Object> item(Map<String, Object> point, int cptID) {
        return Json.obj("AllTestID", num(point, "AllTestID"), "CptID", cptID, "SbjID", 1, "SrcID", 1,
                "TKTestID", num(point, "AllTestID"), "StyleType", "ATEST", "Title", str(point, "Title"),
                "Explain", str(point, "Explain"), "TestPoint", str(point, "Title"), "IsFav", 0);
    }

    private static Map<String, Object> test(Map<String, Object> app, List<Object> items) {
        return Json.obj("APPEName", str(app, "appEName"), "StyleItems", List.of(Json.obj(
                "Style", "速记考点", "Type", "ATEST", "StyleID", 1, "SubType", "", "Explain", "",
                "Score", 0, "TestCount", items.size(), "TestItems", items)));
    }

    /**
     * SeizeSixtyTwoBean: the chapter's points, with the user's last answer to each (info:
     * UserAnswer 已阅 / 需牢记 / 过); 201 for a chapter the subject does not have.
     */
    private synchronized Object points(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> leaf = leaf(r);
        if (leaf == null) {
            return Api.refuse("章节不存在");
        }
        int cptID = num(leaf, "ID");
        List<Object> items = new ArrayList<>();
        List<Object> info = new ArrayList<>();
        Map<Integer, String[]> done = record(r, cptID);
        for (Map<String, Object> point : maps(leaf.get("points"))) {
            items.add(item(point, cptID));
            String[] reply = done.get(num(point, "AllTestID"));
            if (reply != null) {
                info.add(Json.obj("AllTestID", num(point, "AllTestID"), "ChildTableID", 1, "CptID", cptID,
                        "SbjID", 1, "UserAnswer", reply[0], "LastReplyTime", reply[1], "IsRight", 0, "IsFav", 0));
            }
        }
        return Api.ok(Json.obj("examHistoryID", r.get("guid") + "-" + cptID, "isVip", 1,
                "test", test(app(r), items), "info", info));
    }

    /** RememberQuestionBean: the chapter's points whose last answer is 需牢记. */
    private synchronized Object rememberPoints(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> leaf = leaf(r);
        if (leaf == null) {
            return Api.refuse("章节不存在");
        }
        int cptID = num(leaf, "ID");
        Map<Integer, String[]> done = record(r, cptID);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> point : maps(leaf.get("points"))) {
            String[] reply = done.get(num(point, "AllTestID"));
            if (reply != null && "需牢记".equals(reply[0])) {
                Map<String, Object> item = item(point, cptID);
                item.put("ChapterName", str(leaf, "Name"));
                item.put("styleID", 1);
                items.add(item);
            }
        }
        return Api.ok(Json.obj("count", items.size(), "examHistoryID", r.get("guid") + "-" + cptID,
                "test", test(app(r), items), "info", List.of()));
    }

    /** Keeps the user's answer to one point (lastUserReply 已阅 / 需牢记 / 过). */
    private synchronized Object record(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        String reply = r.get("lastUserReply");
        int allTestID = r.getInt(-1, "allTestID");
        if (reply == null || allTestID < 0) {
            return Api.refuse("参数错误");
        }
        record(r, r.getInt(-1, "cptID")).put(allTestID, new String[] {reply, Instant.now().toString()});
        return Api.fallback();
    }

    /** Forgets the user's answers in the chapter (重做). */
    private synchronized Object reset(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        records.remove(r.get("guid") + "|" + r.getInt(-1, "cptID"));
        return Api.fallback();
    }
}
