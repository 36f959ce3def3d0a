// Part of the backend stand-in (stubs/server): other users' replies to the user's discussion posts
// (我的消息 -> 讨论回复), from data/discussions.json, with their read state kept for the run. It
// replaces Feedback's empty answers: message/list gives the user's replies a page at a time (with
// the question of each as testInfo, from Practice.paperOf), message/read marks replies (messageID:
// one id or a list) read, and the badge counts (getreddog) show DiscussionHit 1 while one is unread.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class DiscussionReplies {

    private static final Pattern ID = Pattern.compile("\\d+");

    private final Store store;
    private final Practice practice;
    private final List<Map<String, Object>> replies;
    /** userID -> messageIDs the user has read. */
    private final Map<Object, Set<Integer>> read = new LinkedHashMap<>();

    DiscussionReplies(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
        Map<String, Object> data = store.dataFile("discussions.json");
        replies = maps(data.get("discussionReplies"));
    }

    void register(Map<String, Function<Request, Object>> routes) {
        Function<Request, Object> badges = routes.get("/api/reddot/getreddog");
        routes.put("/api/community/message/list", this::list);
        routes.put("/api/community/message/read", this::markRead);
        routes.put("/api/reddot/getreddog", r -> badges(r, badges));
    }

    private List<Map<String, Object>> repliesOf(Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> reply : replies) {
            if (String.valueOf(user.get("phone")).equals(str(reply, "phone"))) {
                mine.add(reply);
            }
        }
        return mine;
    }

    private synchronized boolean isRead(Map<String, Object> user, Map<String, Object> reply) {
        return read.getOrDefault(user.get("userID"), Set.of()).contains(num(reply, "messageID"));
    }

    /** TaoLunBean: the user's replies, newest first, one page (curPage from 0, eachPageNum). */
    private Object list(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        List<Map<String, Object>> mine = repliesOf(user);
        int each = Math.max(1, r.getInt(5, "eachPageNum"));
        int from = Math.max(0, r.getInt(0, "curPage")) * each;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = mine.size() - 1 - from; i >= 0 && i > mine.size() - 1 - from - each; i--) {
            Map<String, Object> row = new LinkedHashMap<>(mine.get(i));
            row.remove("phone");
            row.put("receiveUserID", user.get("userID"));
            row.put("isRead", isRead(user, mine.get(i)) ? 1 : 0);
            // the replied question as one kind of a paper (StyleItems' entry), as the row shows its title
            Map<String, Object> paper = practice.paperOf(num(row, "allTestID"));
            row.put("testInfo", paper == null ? null : maps(paper.get("StyleItems")).get(0));
            rows.add(row);
        }
        return Api.ok(Json.obj("total", mine.size(), "list", rows));
    }

    /** Marks the user's replies read: messageID is one id (a row opened) or a list (the edit bar's 已读). */
    private Object markRead(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null) {
            return Api.notLoggedIn();
        }
        String ids = r.get("messageID");
        if (ids == null) {
            return Api.refuse("参数错误");
        }
        synchronized (this) {
            Set<Integer> mine = read.computeIfAbsent(user.get("userID"), k -> new HashSet<>());
            Matcher m = ID.matcher(ids);
            while (m.find()) {
                int id = Integer.parseInt(m.group());
                for (Map<String, Object> reply : repliesOf(user)) {
                    if (num(reply, "messageID") == id) {
                        mine.add(id);
                    }
                }
            }
        }
        return Api.ok(null);
    }

    /** The badge counts of the handler before, with DiscussionHit 1 while a reply is unread. */
    private Object badges(Request r, Function<Request, Object> badges) {
        Map<String, Object> answer = (Map<String, Object>) badges.apply(r);
        Map<String, Object> user = store.userByGuid(r.get("guid"));
        if (user == null || num(answer, "status") != 200) {
            return answer;
        }
        int unread = 0;
        for (Map<String, Object> reply : repliesOf(user)) {
            if (!isRead(user, reply)) {
                unread = 1;
            }
        }
        for (Map<String, Object> row : maps(answer.get("data"))) {
            row.put("DiscussionHit", unread);
        }
        return answer;
    }
}
