/*
 * Gson adapter for untyped JSON that reads recursively. Each call consumes exactly one complete
 * value, so arrays and objects call read again for every element before closing. Writing hands the
 * value to a default Gson.
 */
package app.util2;

import com.google.gson.Gson;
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
 * Reads JSON into maps, lists, strings, booleans and numbers, keeping whole numbers as Long (Gson's
 * default makes every number a Double) and the rest as Double.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in document order. A repeated key keeps its last value.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Traced examples: 3 becomes Long 3, 3.0 also becomes Long 3, 2.5 stays Double,
                // and 1e20 is beyond the long range and stays Double.
                double dbNum = in.nextDouble();
                if (dbNum > Long.MAX_VALUE || dbNum < Long.MIN_VALUE) {
                    return dbNum;
                }
                // The cast drops any fraction, so the equality test keeps a Long only when nothing
                // was dropped.
                long lngNum = (long) dbNum;
                if (dbNum == lngNum) {
                    return lngNum;
                }
                return dbNum;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached at END_DOCUMENT, for example on empty input, or when the reader sits on
                // a name or closing token.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A new Gson with no registered adapters serializes by the runtime class, so this
            // adapter is not applied to nested values on the way out.
            new Gson().toJson(value, value.getClass(), out);
        }
    }
}
