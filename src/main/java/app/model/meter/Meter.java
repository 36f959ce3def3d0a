/*
 * Holds one mutable int, reachable directly or through the plain accessor pair.
 */
package app.model.meter;

public class Meter {

    public int value;

    public Meter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
