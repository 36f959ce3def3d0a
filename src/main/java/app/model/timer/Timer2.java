/*
 * Simple holder for one int, with no limits on what may be stored.
 */
package app.model.timer;

public class Timer2 {
    public int value;

    public Timer2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
