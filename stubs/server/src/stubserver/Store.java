// Part of the backend stand-in (stubs/server): the data set read from data/data.json and the
// state kept in memory for the run (free-trial users, chosen subjects, exam dates, click counts).
// Nothing is written back to the data file.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class Store {

    /** ISO instant with milliseconds, the form the app's DateUtils.isoToMillis reads. */
    public static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    public final Map<String, Object> root;
    /** The folder of the data file, where the parts' own data files lie beside it. */
    public final Path dataDir;
    public final long startMillis = System.currentTimeMillis();

    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, Map<String, Object>> touristsByDevice = new HashMap<>();
    private final Map<String, String> examTimes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> examConfigs = new HashMap<>();
    private int nextExamConfigId = 3001;
    private final Map<Integer, Integer> bannerClicks = new HashMap<>();
    private final Map<String, Integer> courseClicks = new HashMap<>();
    private int nextTouristId = 900001;
    private int nextUserId = 200001;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsCodeTimes = new HashMap<>();

    public Store(Path dataFile) throws Exception {
        root = (Map<String, Object>) Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8));
        dataDir = dataFile.toAbsolutePath().getParent();
        for (Map<String, Object> user : maps(root.get("users"))) {
            Map<String, Object> copy = new LinkedHashMap<>(user);
            if (copy.get("guid") == null) {
                copy.put("guid", UUID.nameUUIDFromBytes(("stub-user-" + copy.get("userID"))
                        .getBytes(StandardCharsets.UTF_8)).toString());
            }
            copy.put("tourist", Boolean.FALSE);
            users.add(copy);
        }
    }

    // ---- plain accessors over the parsed JSON ----

    /** A JSON object file of the data folder, such as a stand-in part's own data. */
    @SuppressWarnings("unchecked")
    Map<String, Object> dataFile(String name) {
        try {
            return (Map<String, Object>) Json.parse(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(name + ": " + e, e);
        }
    }

    public static List<Map<String, Object>> maps(Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List<Object>) list) {
                out.add((Map<String, Object>) o);
            }
        }
        return out;
    }

    /** The bank's chapter (any level, under "Childs") with this ID, or null. */
    public static Map<String, Object> chapter(List<Map<String, Object>> nodes, int id) {
        for (Map<String, Object> node : nodes) {
            if (num(node, "ID") == id) {
                return node;
            }
            Map<String, Object> found = chapter(maps(node.get("Childs")), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static int num(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public static String str(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? null : v.toString();
    }

    public static boolean isExpired(String isoTime) {
        if (isoTime == null || isoTime.isEmpty()) {
            return true;
        }
        return Instant.parse(isoTime).toEpochMilli() < System.currentTimeMillis();
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ----

    public synchronized Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> user : users) {
            if (phone.equals(user.get("phone"))) {
                return user;
            }
        }
        return null;
    }

    public synchronized Map<String, Object> userByGuid(String guid) {
        if (guid == null) {
            return null;
        }
        for (Map<String, Object> user : users) {
            if (guid.equals(user.get("guid"))) {
                return user;
            }
        }
        return null;
    }

    public synchronized Map<String, Object> userById(int userID) {
        for (Map<String, Object> user : users) {
            if (num(user, "userID") == userID) {
                return user;
            }
        }
        return null;
    }

    /** The app sends the password either as typed or as its MD5 in hex (utilcode, upper case). */
    public static boolean passwordMatches(Map<String, Object> user, String given) {
        String stored = str(user, "password");
        if (stored == null || stored.isEmpty()) {
            return false;
        }
        // A password set through the app is stored as the MD5 it sent.
        return stored.equals(given) || md5(stored).equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given));
    }

    /** A free-trial user; the same device id (when the app sends one) gets the same user again. */
    public synchronized Map<String, Object> tourist(String deviceId) {
        if (deviceId != null && touristsByDevice.containsKey(deviceId)) {
            return touristsByDevice.get(deviceId);
        }
        int id = nextTouristId++;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userID", (long) id);
        user.put("phone", "游客" + id);
        user.put("nickName", "游客" + id);
        user.put("guid", UUID.randomUUID().toString());
        user.put("tourist", Boolean.TRUE);
        user.put("purchases", new ArrayList<>());
        user.put("delivers", new ArrayList<>());
        users.add(user);
        if (deviceId != null) {
            touristsByDevice.put(deviceId, user);
        }
        return user;
    }

    /**
     * Issues an SMS code for the phone. No SMS leaves the stand-in: the code is the data set's
     * "smsCode" (the one a tester types); it stays valid for five minutes.
     */
    public synchronized String issueCode(String phone) {
        String code = String.valueOf(root.get("smsCode"));
        smsCodes.put(phone, code);
        smsCodeTimes.put(phone, System.currentTimeMillis());
        return code;
    }

    public synchronized boolean codeMatches(String phone, String code) {
        Long issued = smsCodeTimes.get(phone);
        return code != null && code.equals(smsCodes.get(phone)) && issued != null
                && System.currentTimeMillis() - issued < 5 * 60 * 1000L;
    }

    /** A new account for a phone that logs in with an SMS code; it has no password yet. */
    public synchronized Map<String, Object> register(String phone) {
        int id = nextUserId++;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userID", (long) id);
        user.put("phone", phone);
        user.put("nickName", phone);
        user.put("guid", UUID.randomUUID().toString());
        user.put("tourist", Boolean.FALSE);
        user.put("purchases", new ArrayList<>());
        user.put("delivers", new ArrayList<>());
        users.add(user);
        return user;
    }

    /** Puts the phone on the account; one that had no password gets the initial one, 123456. */
    public synchronized void bindPhone(Map<String, Object> user, String phone) {
        user.put("phone", phone);
        user.put("tourist", Boolean.FALSE);
        if (str(user, "password") == null || str(user, "password").isEmpty()) {
            user.put("password", md5("123456"));
        }
    }

    /** Takes a deactivated account out of the run's users. */
    public synchronized void remove(Map<String, Object> user) {
        users.remove(user);
    }

    /** The password as the app sends it (its MD5); passwordMatches compares with it as given. */
    public synchronized void setPassword(Map<String, Object> user, String password) {
        user.put("password", password);
    }

    public synchronized void setLastApp(Map<String, Object> user, int appID, int appVn) {
        user.put("lastApp", Json.obj("appID", (long) appID, "appVn", (long) appVn));
    }

    public synchronized Map<String, Object> lastApp(Map<String, Object> user) {
        return (Map<String, Object>) user.get("lastApp");
    }

    public static List<Map<String, Object>> purchases(Map<String, Object> user) {
        return user == null ? new ArrayList<>() : maps(user.get("purchases"));
    }

    /** The user's purchase of this app and version that has not run out, or null. */
    public static Map<String, Object> validPurchase(Map<String, Object> user, int appID, int appVn) {
        for (Map<String, Object> p : purchases(user)) {
            if (num(p, "appID") == appID && num(p, "appVn") == appVn && !isExpired(str(p, "endTime"))) {
                return p;
            }
        }
        return null;
    }

    // ---- subjects ----

    public Map<String, Object> app(int appID) {
        for (Map<String, Object> app : maps(root.get("apps"))) {
            if (num(app, "appID") == appID) {
                return app;
            }
        }
        return null;
    }

    /** The subject a request names, by appID or else by appEName; null when it names none. */
    public Map<String, Object> app(Request r) {
        Map<String, Object> app = app(r.getInt(-1, "appID"));
        if (app == null && r.get("appEName") != null) {
            app = appByEName(r.get("appEName"));
        }
        return app;
    }

    public Map<String, Object> appByEName(String appEName) {
        for (Map<String, Object> app : maps(root.get("apps"))) {
            if (app.get("appEName").equals(appEName)) {
                return app;
            }
        }
        return null;
    }

    public static Map<String, Object> version(Map<String, Object> app, int vn) {
        for (Map<String, Object> v : maps(app.get("versions"))) {
            if (num(v, "vn") == vn) {
                return v;
            }
        }
        return null;
    }

    /** The free version (vip 0) with the lowest order: what a user without a purchase has. */
    public static Map<String, Object> trialVersion(Map<String, Object> app) {
        Map<String, Object> best = null;
        for (Map<String, Object> v : maps(app.get("versions"))) {
            if (num(v, "vip") == 0 && (best == null || num(v, "vnorder") < num(best, "vnorder"))) {
                best = v;
            }
        }
        return best;
    }

    /**
     * The function points the user may use in this app: those of every free version, plus those
     * of each version the user bought and whose time has not run out.
     */
    public static Set<String> rights(Map<String, Object> user, Map<String, Object> app) {
        Set<String> codes = new LinkedHashSet<>();
        int appID = num(app, "appID");
        for (Map<String, Object> v : maps(app.get("versions"))) {
            if (num(v, "vip") == 0 || validPurchase(user, appID, num(v, "vn")) != null) {
                for (String code : str(v, "vnjson").split(",")) {
                    codes.add(code.trim());
                }
            }
        }
        return codes;
    }

    /** Class tree node by KsbClassID, searched through the whole tree. */
    public Map<String, Object> classNode(int id) {
        return findClass(maps(root.get("classes")), id);
    }

    private static Map<String, Object> findClass(List<Map<String, Object>> nodes, int id) {
        for (Map<String, Object> node : nodes) {
            if (num(node, "KsbClassID") == id) {
                return node;
            }
            Map<String, Object> found = findClass(maps(node.get("children")), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** App ids of a class and all classes below it, in tree order. */
    public static List<Integer> appIdsUnder(Map<String, Object> node) {
        List<Integer> ids = new ArrayList<>();
        if (node.get("apps") instanceof List) {
            for (Object id : (List<Object>) node.get("apps")) {
                ids.add(((Number) id).intValue());
            }
        }
        for (Map<String, Object> child : maps(node.get("children"))) {
            ids.addAll(appIdsUnder(child));
        }
        return ids;
    }

    // ---- exam date ----

    /** The user's own exam date for the app if set, else the next coming exam day of the app. */
    public synchronized String examTime(Map<String, Object> user, Map<String, Object> app) {
        if (user != null) {
            String own = examTimes.get(user.get("userID") + ":" + num(app, "appID"));
            if (own != null) {
                return own;
            }
        }
        MonthDay day = MonthDay.parse("--" + str(app, "examDate"));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate next = day.atYear(today.getYear());
        if (next.isBefore(today)) {
            next = day.atYear(today.getYear() + 1);
        }
        return ISO.format(next.atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    public synchronized void setExamTime(Map<String, Object> user, Map<String, Object> app, Instant time) {
        examTimes.put(user.get("userID") + ":" + num(app, "appID"), ISO.format(time));
    }

    // ---- random mock exam configurations ----

    /** The exam configurations the user saved for the app, oldest first (StartExaminationBean rows). */
    public synchronized List<Map<String, Object>> examConfigs(Map<String, Object> user, Map<String, Object> app) {
        return new ArrayList<>(examConfigs.getOrDefault(user.get("userID") + ":" + num(app, "appID"), new ArrayList<>()));
    }

    public synchronized Map<String, Object> saveExamConfig(Map<String, Object> user, Map<String, Object> app,
                                                           String title, String json) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("SimulationExamRuleID", nextExamConfigId++);
        row.put("ConfigTitle", title);
        row.put("ConfigJson", json);
        row.put("ConfigEditTime", ISO.format(Instant.now()));
        row.put("IsShow", 1);
        examConfigs.computeIfAbsent(user.get("userID") + ":" + num(app, "appID"), k -> new ArrayList<>()).add(row);
        return row;
    }

    // ---- click counts ----

    public synchronized void addBannerClick(int bannerID) {
        bannerClicks.merge(bannerID, 1, Integer::sum);
    }

    public synchronized int bannerClicks(int bannerID) {
        return bannerClicks.getOrDefault(bannerID, 0);
    }

    public synchronized void addCourseClick(int appID, int type) {
        courseClicks.merge(appID + ":" + type, 1, Integer::sum);
    }

    public synchronized int courseClicks(int appID, int type) {
        return courseClicks.getOrDefault(appID + ":" + type, 0);
    }
}
