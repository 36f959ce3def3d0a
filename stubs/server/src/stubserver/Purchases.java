// Part of the backend stand-in (stubs/server): buying a class and activation codes. An order for a
// version of a subject gets its number and what the payment apps need (Alipay's order string,
// WeChat Pay's prepay id and signed request fields); the order is paid only when the payment
// platform's notice comes in (/api/pay/notify, which only a test sends: there is no payment
// platform behind the stand-in), and then the user holds the version for a year. An activation
// code (the data set's "purchase" block) gives its subject's version to the first user who sends
// it. Orders, used codes and new purchases are kept in memory for the run.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static stubserver.Store.maps;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class Purchases {

    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Store store;
    /** Order number -> order (userID, appID, vn, price, payType, paid). */
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    /** Activation code -> userID of the user who used it. */
    private final Map<String, Integer> usedCodes = new HashMap<>();
    private int nextOrder = 1;

    Purchases(Store store) {
        this.store = store;
    }

    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/api/getordernumber", this::newOrder);
        routes.put("/api/spread", this::upgradeOrder);
        routes.put("/api/pay/notify", this::paid);
        routes.put("/api/newvncode", this::activate);
        routes.put("/wxsign.aspx", this::weChatSign);
    }

    /**
     * ZfbPayBean for a new order of the version (appEName or appID, vn) for the user (userID),
     * paid with payType / type ("weixin" or "alipay_app"); 201 for an unknown user, subject or pay
     * type and for a version that is free or not sold.
     */
    private Object newOrder(Request r) {
        Map<String, Object> user = store.userById(r.getInt(-1, "userID"));
        Map<String, Object> app = appOf(r);
        if (user == null) {
            return Api.refuse("用户不存在");
        }
        if (app == null) {
            return Api.refuse("科目不存在");
        }
        Map<String, Object> version = Store.version(app, r.getInt(-1, "vn"));
        if (version == null || num(version, "vip") == 0) {
            return Api.refuse("该班次不能购买");
        }
        return order(r, user, app, version, Double.parseDouble(str(version, "price")));
    }

    /**
     * An upgrade from the version the user holds (vn) to a dearer one (toVn): the order is for the
     * difference of their prices; 201 when the user does not hold vn or toVn is not dearer.
     */
    private Object upgradeOrder(Request r) {
        Map<String, Object> user = store.userById(r.getInt(-1, "userID"));
        Map<String, Object> app = appOf(r);
        if (user == null || app == null) {
            return Api.refuse(user == null ? "用户不存在" : "科目不存在");
        }
        Map<String, Object> from = Store.version(app, r.getInt(-1, "vn"));
        Map<String, Object> to = Store.version(app, r.getInt(-1, "toVn"));
        if (from == null || to == null
                || Store.validPurchase(user, num(app, "appID"), num(from, "vn")) == null) {
            return Api.refuse("没有可升级的班次");
        }
        double difference = Double.parseDouble(str(to, "price")) - Double.parseDouble(str(from, "price"));
        if (difference <= 0) {
            return Api.refuse("没有可升级的班次");
        }
        return order(r, user, app, to, difference);
    }

    /**
     * The Huabei instalment options of a price, as the price list's HBInfo (a JSON text): 3, 6 and
     * 12 instalments with Huabei's fee rates (2.3%, 4.5%, 7.5% of the price), the amount and fee of
     * each; none for a free version.
     */
    static String instalments(double price) {
        List<Object> options = new ArrayList<>();
        if (price > 0) {
            int[] counts = {3, 6, 12};
            double[] rates = {0.023, 0.045, 0.075};
            for (int i = 0; i < counts.length; i++) {
                double fee = price * rates[i] / counts[i];
                options.add(Json.obj("hb_fq_num", String.valueOf(counts[i]),
                        "eachFee", String.format("%.2f", fee),
                        "eachTotal", String.format("%.2f", price / counts[i] + fee)));
            }
        }
        return Json.write(options);
    }

    private Map<String, Object> appOf(Request r) {
        Map<String, Object> app = r.get("appEName") == null ? null : store.appByEName(r.get("appEName"));
        return app != null ? app : store.app(r.getInt(-1, "appID"));
    }

    private Object order(Request r, Map<String, Object> user, Map<String, Object> app,
                         Map<String, Object> version, double price) {
        String payType = r.get("payType", "type");
        if (!"weixin".equals(payType) && !"alipay_app".equals(payType)) {
            return Api.refuse("支付方式不支持");
        }
        String number;
        synchronized (this) {
            number = ORDER_TIME.format(ZonedDateTime.now()) + String.format("%04d", nextOrder++);
            orders.put(number, Json.obj("userID", num(user, "userID"), "appID", num(app, "appID"),
                    "vn", num(version, "vn"), "price", price, "payType", payType, "paid", false));
        }
        String amount = String.format("%.2f", price);
        String subject = app.get("cName") + "-" + version.get("vname");
        Map<String, Object> data = Json.obj("orderNumber", number);
        if ("alipay_app".equals(payType)) {
            // The order string is a plain gateway link with unsigned parameters, whereas the
            // string Alipay's app payment takes carries the merchant's signature (sign and
            // sign_type) over its fields.
            data.put("alipay", "https://openapi.alipay.example/gateway.do?app_id=stub&method=alipay.trade.app.pay"
                    + "&out_trade_no=" + number + "&total_amount=" + amount
                    + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8));
        } else {
            // The prepay id is made here from the order number, whereas WeChat Pay issues it in
            // answer to the merchant's unified order request.
            String prepayId = "wx" + number;
            // the fields of WeChat Pay's request, signed as its API does: MD5 of the sorted pairs
            Map<String, String> info = new TreeMap<>();
            info.put("appid", "wxstandin");
            info.put("partnerid", "1900000000");
            info.put("prepay_id", prepayId);
            info.put("package", "Sign=WXPay");
            info.put("timeStamp", String.valueOf(Instant.now().getEpochSecond()));
            info.put("nonceStr", Store.md5(number).substring(0, 16));
            StringBuilder pairs = new StringBuilder();
            info.forEach((k, v) -> pairs.append(k).append('=').append(v).append('&'));
            info.put("sign", Store.md5(pairs.append("key=standin").toString()));
            data.put("prepay_id", prepayId);
            data.put("weixinInfo", new HashMap<>(info));
        }
        return Api.ok(data);
    }

    /**
     * The signing service for WeChat Pay's app request (https://sign.exam-app.example:8878): the
     * request fields (appid, noncestr, package, partnerid, prepayid, timestamp) signed as WeChat
     * Pay's API does, {Status, Data: the sign}; Status 201 without a prepay id.
     */
    private Object weChatSign(Request r) {
        if (r.get("prepayid") == null || r.get("prepayid").isEmpty()) {
            return Json.obj("Status", "201", "Data", "");
        }
        Map<String, String> fields = new TreeMap<>();
        for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            // A missing field still goes into the signed text as "key=", whereas WeChat Pay's
            // signing rule leaves parameters with empty values out of the signed string.
            fields.put(key, r.get(key) == null ? "" : r.get(key));
        }
        StringBuilder pairs = new StringBuilder();
        fields.forEach((k, v) -> pairs.append(k).append('=').append(v).append('&'));
        return Json.obj("Status", "200", "Data", Store.md5(pairs.append("key=standin").toString()));
    }

    /**
     * The payment platform's notice that an order (orderNumber or out_trade_no) is paid: the user
     * holds the order's version for a year from now. 201 for an unknown order; a second notice
     * changes nothing.
     */
    private Object paid(Request r) {
        // The notice is taken without any signature check, whereas Alipay and WeChat Pay sign
        // their payment notices and the receiver is expected to verify them before marking an
        // order paid.
        Map<String, Object> order;
        synchronized (this) {
            order = orders.get(r.get("orderNumber", "out_trade_no"));
            if (order == null) {
                return Api.refuse("订单不存在");
            }
            if (Boolean.TRUE.equals(order.get("paid"))) {
                return Api.ok(order);
            }
            order.put("paid", true);
        }
        Map<String, Object> user = store.userById(num(order, "userID"));
        addPurchase(user, num(order, "appID"), num(order, "vn"), 365);
        return Api.ok(order);
    }

    /**
     * ChargeCodeActivationBean: a right code (regCode) that no one used yet gives the user
     * (userID) its subject's version for the code's days; 201 for a wrong or used code.
     */
    private Object activate(Request r) {
        Map<String, Object> user = store.userById(r.getInt(-1, "userID"));
        if (user == null) {
            return Api.refuse("用户不存在");
        }
        String given = r.get("regCode");
        Map<String, Object> code = null;
        for (Map<String, Object> c : maps(((Map<String, Object>) store.root.get("purchase")).get("codes"))) {
            if (str(c, "code").equalsIgnoreCase(given == null ? "" : given.trim())) {
                code = c;
            }
        }
        if (code == null) {
            return Api.refuse("充值码错误，请核对后重新输入");
        }
        synchronized (this) {
            if (usedCodes.containsKey(str(code, "code"))) {
                return Api.refuse("该充值码已被使用");
            }
            usedCodes.put(str(code, "code"), num(user, "userID"));
        }
        Map<String, Object> app = store.appByEName(str(code, "appEName"));
        Map<String, Object> version = Store.version(app, num(code, "vn"));
        String endTime = addPurchase(user, num(app, "appID"), num(version, "vn"), num(code, "days"));
        return Api.ok(Json.obj(
                "userID", num(user, "userID"),
                "userName", user.get("phone"),
                "tel", user.get("phone"),
                "agentCode", r.get("agentCode"),
                "appID", num(app, "appID"),
                "appEName", app.get("appEName"),
                "appName", app.get("appName"),
                "appCName", app.get("cName"),
                "vn", num(version, "vn"),
                "vnName", version.get("vname"),
                "vnJson", verJson(version),
                "days", num(code, "days"),
                "endTime", endTime,
                "buyChannel", "code"));
    }

    /** A version's VerJson as the price list sends it: its function points and service tags. */
    private static String verJson(Map<String, Object> version) {
        Map<String, Object> verJson = Json.obj("point", version.get("vnjson"));
        if (version.get("labels") != null) {
            verJson.put("vnLabel", version.get("labels"));
        }
        return Json.write(verJson);
    }

    /** Gives the user the version for days from now (or from the end of a running purchase). */
    private String addPurchase(Map<String, Object> user, int appID, int vn, int days) {
        synchronized (store) {
            Map<String, Object> running = Store.validPurchase(user, appID, vn);
            Instant from = running == null ? Instant.now() : Instant.parse(str(running, "endTime"));
            String endTime = Store.ISO.format(from.plus(days, ChronoUnit.DAYS));
            if (running != null) {
                running.put("endTime", endTime);
                return endTime;
            }
            List<Object> purchases = (List<Object>) user.get("purchases");
            if (purchases == null) {
                purchases = new ArrayList<>();
                user.put("purchases", purchases);
            }
            purchases.add(Json.obj("orderID", 6000 + purchases.size(), "appID", appID, "appVn", vn,
                    "endTime", endTime));
            return endTime;
        }
    }
}
