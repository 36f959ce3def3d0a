/*
 * Mutable box for one int, which can be read and written through the public field or the getter
 * and setter.
 */
package app.model.counter;

public class CounterHolder {
    public int value;


    public CounterHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
