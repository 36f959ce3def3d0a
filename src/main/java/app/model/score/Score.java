/*
 * Mutable int wrapper whose public field and accessors read and write the same value.
 */
package app.model.score;

public class Score {

    public int value;

    public Score(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
