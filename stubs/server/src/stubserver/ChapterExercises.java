// Part of the backend stand-in (stubs/server): the old chapter screens' counts (Chaper_Exercise_level_Four).
// getCptNum: the user's counts on the chapters asked for, taken from the per-chapter statistics that
// Practice works out from the stored answers, favourites and notes (getCptStatistics). getChapterHead:
// the statistics header of one chapter of the data set's question bank ("examQuestions"): its
// questions, those the user answered and those answered right (Practice's stored answers).
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.chapter;
import static stubserver.Store.maps;
import static stubserver.Store.num;

@SuppressWarnings("unchecked")
final class ChapterExercises {

    private final Store store;
    private final Practice practice;

    ChapterExercises(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
    }

    /** After Practice's routes: getCptNum reads its statistics endpoint. */
    void register(Map<String, Function<Request, Object>> routes) {
        Function<Request, Object> statistics = routes.get("/api/chaptermenu/getcptstatistics");
        routes.put("/api/chaptermenu/getcptnum", r -> chapterNum(r, statistics));
        routes.put("/api/chaptermenu/getchapterhead", this::chapterHead);
    }

    /** The statistics rows of the chapters in cptIDs ("[8110, 8120]"), or of materialCptID. */
    private Object chapterNum(Request r, Function<Request, Object> statistics) {
        Map<String, Object> all = (Map<String, Object>) statistics.apply(r);
        if (num(all, "status") != 200) {
            return all;
        }
        Set<Integer> ids = new HashSet<>();
        String list = r.get("cptIDs", "materialCptID");
        for (String id : (list == null ? "" : list).replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.parseInt(id));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : maps(all.get("data"))) {
            if (ids.contains(num(row, "CptID"))) {
                rows.add(row);
            }
        }
        return Api.ok(rows);
    }

    /** ZhangHead: questions under the chapter (the whole subject when it has no such chapter), answered, right. */
    private Object chapterHead(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            if (num(subject, "appID") == r.getInt(-1, "appID")) {
                tree = maps(subject.get("Childs"));
            }
        }
        Map<String, Object> chapter = chapter(tree, r.getInt(-1, "chapterMenuID"));
        Map<Integer, Integer> leaves = new java.util.HashMap<>();
        leaves(chapter == null ? tree : List.of(chapter), leaves);
        int total = 0;
        for (int n : leaves.values()) {
            total += n;
        }
        int answered = 0;
        int right = 0;
        for (Map<String, Object> a : practice.answersOf(guid)) {
            if (leaves.containsKey(num(a, "CptID"))) {
                answered++;
                right += num(a, "IsRight");
            }
        }
        Map<String, Object> result = Json.obj("TotalTestNum", total, "YTMJTestCount", 0, "TestNum", answered,
                "TestRightNum", right);
        return Api.ok(Json.obj("analysisResult", Json.obj("result", List.of(result))));
    }

    /** Leaf chapter ID -> its number of questions. */
    private static void leaves(List<Map<String, Object>> nodes, Map<Integer, Integer> out) {
        for (Map<String, Object> node : nodes) {
            if (node.get("Childs") == null) {
                out.put(num(node, "ID"), maps(node.get("questions")).size());
            } else {
                leaves(maps(node.get("Childs")), out);
            }
        }
    }
}
