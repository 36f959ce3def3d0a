/*
 * Wraps one public int; the getter and setter add no validation at all.
 */
package app.model.gauge;

public class Gauge {


    public int value;

    public Gauge(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
