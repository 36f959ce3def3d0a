/*
 * Mutable holder for one int, which can be read or replaced without any checks.
 */
package app.model.counter2;

public class Counter {

    public int value;

    public Counter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
