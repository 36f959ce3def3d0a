/*
 * Stores one int, set at construction and freely replaced through setValue afterwards.
 */
package app.model.tally;

public class Tally {

    public int value;

    public Tally(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
