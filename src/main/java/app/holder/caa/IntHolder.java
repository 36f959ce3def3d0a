/*
 * Immutable carrier of a single int, posted as an event through a final public field.
 */
package app.holder.caa;

/**
 * An EventBus event carrying one number (a share posts 200 when it failed).
 */
public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
