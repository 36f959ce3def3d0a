/*
 * Static helpers for the message layer. They sum five-slot counts kept in JSON objects and wrap
 * text into JSON array messages, either plain, with an acknowledgement object, or as a signal.
 * They also turn raw chat records held as byte maps into ChatBean objects and flatten drawing
 * points into an x,y float array. Only toPointArray reads shared state, the DENY_DRAW flag in
 * RoomConfig.settings.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanberio.bean.ChatBean;
import com.lanberio.bean.DrawPointBean;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * message utils
 */

public class MessageUtils {

    /**
     * 合并数量
     *
     * @param likeCount
     * @param totalCount
     * @return
     */
    public static JSONObject accumulateCounts(JSONObject likeCount, JSONObject totalCount) {
        // Returns a new object keyed A–E; the same sums are written back into totalCount under
        // "0"–"4", so the caller's object is changed in place.
        JSONObject countCopy = new JSONObject();
        // With a null likeCount nothing is added and an empty object is returned.
        if (likeCount != null) {
            try {
                // When totalCount is null, a local object is used, so the sums are returned but
                // kept nowhere else.
                if (totalCount == null) {
                    totalCount = new JSONObject();
                }
                // Missing keys count as 0 through optInt: totals {"0":3} plus {"0":2,"1":1} give
                // A=5, B=1 and C=D=E=0.
                countCopy
                        .put("A",
                                totalCount.optInt("0") + likeCount.optInt("0"))
                        .put("B",
                                totalCount.optInt("1") + likeCount.optInt("1"))
                        .put("C",
                                totalCount.optInt("2") + likeCount.optInt("2"))
                        .put("D",
                                totalCount.optInt("3") + likeCount.optInt("3"))
                        .put("E", totalCount.optInt("4") + likeCount.optInt("4"));

                // 累加的结果堆放在totalCount中 A-E -- 0-4
                totalCount.put("0", countCopy.optInt("A"));
                totalCount.put("1", countCopy.optInt("B"));
                totalCount.put("2", countCopy.optInt("C"));
                totalCount.put("3", countCopy.optInt("D"));
                totalCount.put("4", countCopy.optInt("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return countCopy;
    }

    /**
     * 为一段消息msg的json数据，包装json数组
     * @param msg json
     * @param errorCode error
     * @return json
     */
    public static String buildAckResponse(String msg, int errorCode) {
        try {
            JSONArray msgContent = new JSONArray();
            JSONObject d = new JSONObject();
            JSONObject msgType = new JSONObject();
            // errorCode 0 is the only value that counts as success.
            boolean success = errorCode == 0;
            d.put("success", success);
            d.put("errorCode", errorCode);

            msgType.put("d", d);
            msgType.put("t", "ACR");

            // msg is added as a string element, so JSON text inside it is escaped rather than
            // nested; msg "x" with code 0 gives an array of "x" and an object with t "ACR" and d
            // holding success true and errorCode 0.
            msgContent.put(msg);
            msgContent.put(msgType);

            return msgContent.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON throws.
        return "";

    }


    /**
     * 为一段消息msg的json数据，包装json数组
     * @param msg json
     */
    public static String toJsonArray(String msg) {
        JSONArray msgContent = new JSONArray();
        msgContent.put(msg);
        return msgContent.toString();
    }

    /**
     * 构建信令直播消息
     *
     * @param nsp namespace
     * @param message msg
     * @return json
     */
    public static String buildSignalPayload(@NonNull String nsp, @NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        String signalMsg = message;
        // Expects "type,value"; text after a second comma is ignored, and a message with no comma
        // is returned unchanged.
        String[] signal = message.split(",");

        // "true" and "false" become JSON booleans and any other value a quoted string: nsp "/room"
        // with "mute,true" gives ["/room",{"t":"mute","d":true}].
        if (signal.length >= 2 && "true".equals(signal[1])) {
            signalMsg = "[\"" + nsp + "\",{\"t\":\"" + signal[0] + "\",\"d\":true}]";
        } else if (signal.length >= 2 && "false".equals(signal[1])) {
            signalMsg = "[\"" + nsp + "\",{\"t\":\"" + signal[0] + "\",\"d\":false}]";
        } else if (signal.length >= 2) {
            signalMsg = "[\"" + nsp + "\",{\"t\":\"" + signal[0] + "\",\"d\":\"" + signal[1] + "\"}]";
        }

        return signalMsg;
    }

    /**
     * 解析chatMessage
     * @param chatMessageDatasList datalist
     * @return list
     */
    public static ArrayList<ChatBean> parseChatMessages(ArrayList<HashMap<String, byte[]>> chatMessageDatasList) {
        ArrayList<ChatBean> msgList = new ArrayList<>();
        try {
            // Each map must hold username, role, msg, timestamp and uid as bytes; a missing key or
            // bad number ends the loop, and the entries parsed before it are still returned.
            for (HashMap<String, byte[]> info : chatMessageDatasList) {
                String username = new String(info.get("username"), "utf-8");
                // role is decoded with the platform default charset, the other fields as UTF-8.
                int role = Integer.parseInt(new String(info.get("role")));
                // The text is URL-decoded after UTF-8 decoding, so both "%20" and "+" become
                // spaces.
                String content = URLDecoder.decode(new String(info.get("msg"), "utf-8"), "UTF-8");
                // Parsed as a double and truncated: "1699.9" gives 1699 and "1.5E3" gives 1500.
                long time = Double.valueOf(new String(info.get("timestamp"), "utf-8")).longValue();
                String uid = new String(info.get("uid"), "utf-8");
                ChatBean messageBean = new ChatBean(username, uid, role, content, time, false);
                msgList.add(messageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgList;
    }

    /**
     * 转成点集合
     *
     * @param pointList 点
     * @return float[pointsX, pointY, ...]
     */
    public static float[] toPointArray(ArrayList<DrawPointBean> pointList) {
        //每次都校验关闭/开启画笔状态
        String denyDraw = RoomConfig.settings.get(RoomConfig.DENY_DRAW);
        // When drawing is denied in the room settings, null is returned for any input.
        if ("true".equals(denyDraw)) {
            return null;
        }

        if (null == pointList) {
            return null;
        }

        // Points are interleaved, so (1,2),(3,4) gives {1,2,3,4}; an empty list gives an empty
        // array.
        float[] pointArr = new float[pointList.size() * 2];
        int listSize = pointList.size();
        for (int count = 0; count < listSize; count++) {
            pointArr[count * 2] = pointList.get(count).x;
            pointArr[count * 2 + 1] = pointList.get(count).y;
        }
        return pointArr;
    }


    public static boolean isDrawType(int type) {
        // Only types 1 and 2 count as drawing.
        return (type == 2 || type == 1);
    }
}
