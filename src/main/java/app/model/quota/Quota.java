/*
 * Single-int container; setValue overwrites the value and does no range or sign checks.
 */
package app.model.quota;

public class Quota {

    public int value;

    public Quota(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
