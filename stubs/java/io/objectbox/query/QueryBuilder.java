// Stands in for the ObjectBox runtime's io.objectbox.query.QueryBuilder (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): conditions joined with AND; strings compare ignoring ASCII case, as 2.9.1's defaults do.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** A row without a value for the property matches no condition on it. */
    private QueryBuilder<T> add(Property<T> property, Predicate<Object> test) {
        int propertyId = property.id;
        conditions.add(row -> {
            Object value = row.get(propertyId);
            return value != null && test.test(value);
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(property, stored -> ((Number) stored).longValue() == value);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return add(property, stored -> ((Number) stored).longValue() != value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(property, stored -> ((Number) stored).longValue() < value);
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        String wanted = foldAsciiCase(value);
        return add(property, stored -> foldAsciiCase((String) stored).equals(wanted));
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        String wanted = foldAsciiCase(value);
        return add(property, stored -> foldAsciiCase((String) stored).contains(wanted));
    }

    /** Lower-cases A to Z only; other letters keep their case. */
    private static String foldAsciiCase(String text) {
        StringBuilder folded = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            folded.append(c >= 'A' && c <= 'Z' ? (char) (c + ('a' - 'A')) : c);
        }
        return folded.toString();
    }

    public Query<T> build() {
        // Copying the conditions leaves this builder usable after build, and conditions added
        // later don't reach the built query; ObjectBox closes its builder on build, so any further
        // call on it throws.
        List<Predicate<Map<Integer, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(box, row -> {
            for (Predicate<Map<Integer, Object>> condition : all) {
                if (!condition.test(row)) {
                    return false;
                }
            }
            return true;
        });
    }
}
