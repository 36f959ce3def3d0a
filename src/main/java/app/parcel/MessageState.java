/*
 * Mutable state holder with an enabled flag, a label and an int level; three status constants (2,
 * 0, -1) are defined alongside.
 */
package app.parcel;

public class MessageState {
    public static final int STATUS_ACTIVE = 2;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_NONE = -1;
    public boolean enabled;
    public String label;
    public int level;

    public MessageState() {
        // The level starts at -1, the same value as STATUS_NONE; enabled starts false and label
        // starts null.
        this.level = -1;
    }
}
