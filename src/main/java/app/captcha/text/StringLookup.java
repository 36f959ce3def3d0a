/*
 * Interface declaring lookups between string keys, int ids and strings, with no default methods.
 */
package app.captcha.text;

public interface StringLookup {
    boolean containsKey(String key);

    int getIdByKey(String key);

    String getString(int id);

    boolean isValidId(int id);

    int getIdByKeyOrDefault(String key, boolean flag);
}
