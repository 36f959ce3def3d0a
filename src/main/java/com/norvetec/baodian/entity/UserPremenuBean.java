/*
 * Wraps a status, a msg and a DataBean payload whose TestJson is held as an untyped Object.
 * getTestJson turns that Object into a Map on demand by round-tripping it through Gson: it
 * serializes the value, then parses it back as either a map or a list of strings, depending on the
 * requested type. A non-null result pairs that parsed value under "data" with chapterType under
 * "chapterType".
 */
package com.norvetec.baodian.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.log.Logger;

public class UserPremenuBean {

    public String msg;
    public DataBean data;
    public int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        public int AppID;
        public int chapterType;
        public Object TestJson;

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public int getChapterType() {
            return chapterType;
        }

        public void setChapterType(int chapterType) {
            this.chapterType = chapterType;
        }

        // type 0 expects a JSON object, type 1 a JSON string array; otherwise null
        public Map<String, Object> getTestJson(int type) {
            // Re-serializing turns whatever object TestJson holds back into JSON text, and both
            // the '{' check and the fromJson calls work on that text.
            String s = new Gson().toJson(TestJson);
            Map<String, Object> objectMap = null;
            Logger.debug("----s---" + s);
            Map<String, Object> map = new HashMap<>();
            // The branch depends only on whether '{' appears anywhere in the text, not only at its
            // start. For example, {"a":1} takes this branch and ["x","y"] takes the other.
            if (s.contains("{")) {
                if (type == 0) {
                    // Parsing into Map.class uses Gson's default types, so a number such as 1
                    // comes back as the Double 1.0.
                    objectMap = new Gson().fromJson(s, Map.class);
                    map.put("data", objectMap);
                    map.put("chapterType", chapterType);
                } else {
                    return null;
                }
            } else {
                if (type == 1) {
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<String>
                    // available at runtime, so Gson builds String elements.
                    ArrayList<String> ss = new Gson().fromJson(s, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    map.put("data", ss);
                    map.put("chapterType", chapterType);
                } else {
                    return null;
                }
            }
            return map;
        }
    }
}
