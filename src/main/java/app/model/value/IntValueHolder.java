/*
 * Mutable box for one int, exposed both as a public field and through the getter and setter.
 */
package app.model.value;

public class IntValueHolder {
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
