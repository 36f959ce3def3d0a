/*
 * Holds one int value; the getter and setter pass it through unchanged.
 */
package app.model.ticker;

public class Ticker {

    public int value;

    public Ticker(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
