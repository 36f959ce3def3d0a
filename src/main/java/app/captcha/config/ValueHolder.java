/*
 * Mutable holder whose constructor sets label from its argument; mode stays 0 until setMode
 * changes it.
 */
package app.captcha.config;

public class ValueHolder {

    public int mode;

    public String label;

    public ValueHolder(String tag) {
        label = tag;
    }

    public void setMode(int value) {
        mode = value;
    }
}
