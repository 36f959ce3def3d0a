/*
 * Plain holder for one int value; any value, including a negative one, is accepted.
 */
package app.model.limit;

public class Limit {

    public int value;

    public Limit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
