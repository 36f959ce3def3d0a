// Part of the backend stand-in (stubs/server): 面审答辩 (the app's DefendActivity). The defend page
// that the price list leads to (/gateway: the subject's mock questions for a user holding its
// defend class, else the class to buy through WeChat), the audio upload's parameters and
// signature, an object store standing in for Aliyun OSS (the app's OSS SDK uploads to the address
// given as UpPath: a PUT signed with the stand-in's own key is kept, then its callback is answered
// as OSS would post it) and the answer callbacks. Data in data/defend.json beside data.json.
package stubserver;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

@SuppressWarnings("unchecked")
final class Defend {

    private final Store store;
    private final Map<String, Object> oss;
    private final Map<String, Object> subjects;
    /** The uploaded objects by key, kept for the run. */
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    /** The answers the callbacks recorded, by guid, kept for the run. */
    private final Map<String, List<Map<String, Object>>> answers = new LinkedHashMap<>();

    Defend(Store store) {
        this.store = store;
        Map<String, Object> data = store.dataFile("defend.json");
        oss = (Map<String, Object>) data.get("oss");
        subjects = (Map<String, Object>) data.get("subjects");
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/gateway", this::page);
        routes.put("/api/oss/audioparam", this::uploadParams);
        routes.put("/api/oss/audiosign", this::sign);
        routes.put("/audio/*", this::object);
        routes.put("/" + str(oss, "bucket") + "/*", this::object);
        routes.put("/api/oss/audiocallback", r -> callback(r.params));
        routes.put("/api/rejoin/audiocallback", r -> callback(r.params));
    }

    /** The defend page: token is the user's guid, appEName the subject, vn its defend class. */
    private Object page(Request r) {
        Map<String, Object> user = store.userByGuid(r.get("token"));
        String eName = r.get("appEName");
        Map<String, Object> subject = eName == null ? null : (Map<String, Object>) subjects.get(eName);
        Map<String, Object> app = eName == null ? null : store.appByEName(eName);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>面审答辩</title></head><body>");
        if (user == null) {
            html.append("<p>登录已失效，请重新登录</p>");
        } else if (subject == null || app == null) {
            html.append("<p>该科目暂无面审答辩</p>");
        } else if (Store.validPurchase(user, num(app, "appID"), num(subject, "vn")) == null) {
            // WxPayTask2 reads appName, orderID and price
            String order = Json.write(Json.obj("appName", app.get("appName") + "面审答辩",
                    "orderID", "D" + user.get("userID") + "-" + app.get("appID") + "-" + num(subject, "vn"),
                    "price", num(subject, "price")));
            html.append("<h3>").append(app.get("appName")).append(" 面审答辩</h3>")
                    .append("<p>模拟答辩+答辩技巧指导，购买答辩班后开始练习（").append(num(subject, "price")).append("元）</p>")
                    .append("<a href=\"javascript:void(0)\" onclick=\"android.getWXParams('").append(attr(order))
                    .append("')\">微信支付购买</a>");
        } else {
            html.append("<h3>").append(app.get("appName")).append(" 模拟答辩</h3>");
            String guid = r.get("token");
            int n = 0;
            for (Map<String, Object> q : maps(subject.get("questions"))) {
                // getSingleParamsAndshow reads content, appID, guid, questionID, RejoinID, flag, recorded
                long done = answers.getOrDefault(guid, List.of()).stream()
                        .filter(a -> String.valueOf(q.get("questionID")).equals(a.get("questionID"))).count();
                String question = Json.write(Json.obj("content", q.get("content"), "appID", app.get("appID"),
                        "guid", guid, "questionID", String.valueOf(q.get("questionID")), "RejoinID", q.get("RejoinID"),
                        "flag", q.get("flag"), "recorded", done > 0));
                html.append("<p><a href=\"javascript:void(0)\" onclick=\"android.getSingleParamsAndshow('")
                        .append(attr(question)).append("')\">模拟答辩").append(++n).append("</a> ")
                        .append(q.get("content")).append(done > 0 ? "（已录" + done + "条）" : "").append("</p>");
            }
        }
        return Reply.html(html.append("</body></html>").toString());
    }

    private static String attr(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "\\'");
    }

    /** Where a recorded answer goes: AudioUploadMapper reads Bucket, CallBack and UpPath. */
    private Object uploadParams(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        return Api.ok(Json.obj("Bucket", oss.get("bucket"), "CallBack", oss.get("callback"), "UpPath", oss.get("upPath")));
    }

    /** The OSS SDK's string to sign, signed with the stand-in's key; msg is the Authorization value. */
    private Object sign(Request r) {
        if (store.userByGuid(r.get("guid")) == null) {
            return Api.notLoggedIn();
        }
        String content = r.get("signParam");
        if (content == null) {
            return Api.refuse("签名参数为空");
        }
        return Json.obj("status", 200, "msg", authorization(content));
    }

    private String authorization(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(str(oss, "accessKeySecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return "OSS " + oss.get("accessKeyId") + ":"
                    + Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object store: a PUT whose signature is the stand-in's is kept and its callback answered; GET reads it back. */
    private Object object(Request r) {
        String bucket = str(oss, "bucket");
        String key = URLDecoder.decode(r.path.substring(1), StandardCharsets.UTF_8);
        if (key.startsWith(bucket + "/")) {
            key = key.substring(bucket.length() + 1);
        }
        if ("GET".equals(r.method)) {
            byte[] object = objects.get(key);
            // A GET in this stub always answers with the type audio/mpeg. OSS instead returns the
            // Content-Type that the object was uploaded with.
            return object == null ? error(404, "NoSuchKey") : new Reply(200, "audio/mpeg", object);
        }
        if (!"PUT".equals(r.method)) {
            return error(405, "MethodNotAllowed");
        }
        // the string the SDK signs: verb, Content-MD5, Content-Type, Date, x-oss- headers, /bucket/key
        StringBuilder content = new StringBuilder(r.method).append('\n')
                .append(header(r, "Content-MD5")).append('\n')
                .append(header(r, "Content-Type")).append('\n')
                .append(header(r, "Date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        r.headers.forEach((name, values) -> {
            if (name.toLowerCase(Locale.ROOT).startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(Locale.ROOT), values.get(0));
            }
        });
        ossHeaders.forEach((name, value) -> content.append(name).append(':').append(value).append('\n'));
        content.append('/').append(bucket).append('/').append(key);
        // Content-MD5 and Date are used here only to build the string to sign. OSS also rejects a
        // body that does not match Content-MD5, and a Date too far from its own clock.
        if (!authorization(content.toString()).equals(header(r, "Authorization"))) {
            return error(403, "SignatureDoesNotMatch");
        }
        objects.put(key, r.bytes);
        Object answer = Json.obj("Status", "OK");
        String callback = ossHeaders.get("x-oss-callback");
        if (callback != null) {
            Map<String, Object> param = (Map<String, Object>) Json.parse(
                    new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8));
            String path = URI.create(str(param, "callbackUrl")).getPath().toLowerCase(Locale.ROOT);
            if (!path.endsWith("/audiocallback")) {
                // This stub answers 400 when the callback cannot go through. OSS answers 203 with
                // CallbackFailed, because the object itself was already stored.
                return error(400, "CallbackFailed");
            }
            Map<String, String> body = new LinkedHashMap<>();
            for (String pair : str(param, "callbackBody").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            // OSS posts the callback body to the host in callbackUrl and hands that reply back to
            // the uploader. It first fills in ${...} variables in callbackBody. This stub only
            // checks the URL's path, takes callbackBody as written, and answers through its own
            // callback method.
            answer = callback(body);
        }
        String etag = "\"" + HexFormat.of().withUpperCase().formatHex(md5(r.bytes)) + "\"";
        return Reply.json(200, answer).header("ETag", etag).header("x-oss-request-id", Long.toHexString(System.nanoTime()));
    }

    /** A recorded answer that OSS reports: kept under the user's guid. */
    private Object callback(Map<String, String> params) {
        String guid = params.get("guid");
        if (store.userByGuid(guid) == null) {
            return Api.notLoggedIn();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String name : new String[] {"appID", "questionID", "filePath", "RejoinID", "audioLen"}) {
            answer.put(name, params.get(name));
        }
        synchronized (answers) {
            answers.computeIfAbsent(guid, g -> new ArrayList<>()).add(answer);
        }
        return Json.obj("Status", "OK");
    }

    private static String header(Request r, String name) {
        String value = r.headers.getFirst(name);
        return value == null ? "" : value;
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply error(int status, String code) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + Long.toHexString(System.nanoTime()) + "</RequestId></Error>";
        return new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
