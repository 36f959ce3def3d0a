// Part of the backend stand-in (stubs/server): 温故知新's 易错试题 and 热点试题, the subject's questions ranked
// over all users. The answers and favourites counted are those of earlier learners (data/rankings.json
// beside data.json: each a learner's answer on a question, or a question a learner collected) together
// with those every user gave in the run (Practice). Type 3 (易错): the questions answered wrong at least
// once, the highest error rate first (then the most wrong answers); type 2 (热点): the collected
// questions, the most collected first. The list sends the type as "type", the answer page as "queryType".
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Rankings {

    private final Store store;
    private final Practice practice;
    private final Map<String, Object> earlier;

    Rankings(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
        earlier = store.dataFile("rankings.json");
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/testrank/getfavorerrorranktest", this::ranking);
    }

    private Object ranking(Request r) {
        String guid = r.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        int type = r.getInt(-1, "type", "queryType");
        if (type != 2 && type != 3) {
            return Api.refuse("排行类型不存在");
        }
        Set<Integer> ids = new HashSet<>();
        collectIds(subjectTree(r.getInt(-1, "appID")), ids);
        Set<Integer> chapters = new HashSet<>();
        String asked = r.get("cptID", "cptIDs");
        for (String id : (asked == null ? "" : asked).replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (id.matches("\\d+")) {
                chapters.add(Integer.parseInt(id));
            }
        }
        // per question: [answered, wrong, collected]
        Map<Integer, int[]> counts = new HashMap<>();
        Map<Integer, String> answerOf = new HashMap<>();
        for (Map<String, Object> q : practice.questions()) {
            answerOf.put(num(q, "AllTestID"), str(q, "Answer"));
        }
        for (Map<String, Object> a : maps(earlier.get("answers"))) {
            int id = num(a, "AllTestID");
            if (answerOf.containsKey(id)) {
                count(counts, id, 1, str(a, "answer").equals(answerOf.get(id)) ? 0 : 1, 0);
            }
        }
        for (Map<String, Object> a : practice.allAnswers()) {
            count(counts, num(a, "AllTestID"), 1, num(a, "IsRight") == 1 ? 0 : 1, 0);
        }
        for (Map<String, Object> f : maps(earlier.get("favourites"))) {
            count(counts, num(f, "AllTestID"), 0, 0, 1);
        }
        for (String key : practice.allFavourites()) {
            count(counts, Integer.parseInt(key.substring(0, key.indexOf('_'))), 0, 0, 1);
        }
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Map<String, Object> q : practice.questions()) {
            int[] c = counts.get(num(q, "AllTestID"));
            if (ids.contains(num(q, "AllTestID")) && c != null && (type == 3 ? c[1] : c[2]) > 0
                    && (chapters.isEmpty() || chapters.contains(num(q, "CptID")))) {
                ranked.add(q);
            }
        }
        ranked.sort((a, b) -> {
            int[] x = counts.get(num(a, "AllTestID"));
            int[] y = counts.get(num(b, "AllTestID"));
            if (type == 2) {
                return Integer.compare(y[2], x[2]);
            }
            int rate = Double.compare((double) y[1] / y[0], (double) x[1] / x[0]);
            return rate != 0 ? rate : Integer.compare(y[1], x[1]);
        });
        int total = ranked.size();
        int size = Math.max(1, r.getInt(total == 0 ? 1 : total, "eachPageNum"));
        int page = Math.max(0, r.getInt(0, "curPage") - (r.getInt(0, "curPage") > 0 ? 1 : 0));
        return practice.listOf(guid, ranked.subList(Math.min(total, page * size), Math.min(total, page * size + size)), total);
    }

    private static void count(Map<Integer, int[]> counts, int id, int answered, int wrong, int collected) {
        int[] c = counts.computeIfAbsent(id, k -> new int[3]);
        c[0] += answered;
        c[1] += wrong;
        c[2] += collected;
    }

    private List<Map<String, Object>> subjectTree(int appID) {
        for (Map<String, Object> subject : maps(store.root.get("examQuestions"))) {
            if (num(subject, "appID") == appID) {
                return maps(subject.get("Childs"));
            }
        }
        return new ArrayList<>();
    }

    private static void collectIds(List<Map<String, Object>> nodes, Set<Integer> out) {
        for (Map<String, Object> node : nodes) {
            for (Map<String, Object> q : maps(node.get("questions"))) {
                out.add(num(q, "AllTestID"));
            }
            collectIds(maps(node.get("Childs")), out);
        }
    }
}
