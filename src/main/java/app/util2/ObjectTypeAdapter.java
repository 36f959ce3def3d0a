/*
 * Gson adapter that turns any JSON value into plain Java objects by peeking at the next token:
 * arrays become ArrayLists and objects become insertion-ordered LinkedTreeMaps, both filled by
 * recursive calls, while strings, booleans and null map directly and numbers become Long when
 * whole and Double otherwise.
 */
package app.util2;

import com.google.gson.TypeAdapter;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 解析具体对象对应数据
 */
public class ObjectTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<Object>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(read(reader));
                }
                reader.endArray();
                return list;

            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<String, Object>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated key overwrites the earlier value, so the last one wins.
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;

            case STRING:
                return reader.nextString();

            case NUMBER:
                /**
                 * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                 */
                String numStr = reader.nextString();
                try {
                    // Integer literals within long range return here, e.g. 42 gives 42L; 3.5 or
                    // 1e3 fall through to the double path.
                    return Long.parseLong(numStr);
                } catch (NumberFormatException e) {
                    // 非long整数，按浮点处理
                }
                double dbNum = Double.parseDouble(numStr);

                // 数字超过long的最大值，返回浮点类型
                if (dbNum > Long.MAX_VALUE) {
                    return dbNum;
                }

                // 判断数字是否为整数值
                long lngNum = (long) dbNum;
                // Whole-valued doubles become Long, e.g. 1e3 gives 1000L; 2.5 stays Double, and
                // -1e20 saturates in the cast, differs, and stays Double.
                if (dbNum == lngNum) {
                    return lngNum;
                } else {
                    return dbNum;
                }

            case BOOLEAN:
                return reader.nextBoolean();

            case NULL:
                reader.nextNull();
                return null;

            default:
                // Reached when the reader is not positioned at a value, such as at END_DOCUMENT or
                // a NAME.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {

    }
}
