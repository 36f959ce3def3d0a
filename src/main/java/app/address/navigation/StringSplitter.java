/*
 * Splits text into words at each run of whitespace.
 */
package app.address.navigation;

public class StringSplitter {
    public String[] splitWords(String s) {
        // Leading whitespace yields an empty first element, and a null input throws a
        // NullPointerException.
        return s.split("\\s+");
    }
}
