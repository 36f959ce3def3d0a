/*
 * Wraps a single public int with pass-through getter and setter methods.
 */
package app.model.tracker;

public class Tracker {

    public int value;

    public Tracker(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
