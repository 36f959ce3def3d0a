package app.util2;

/**
 * Logs the answer to the red-dot hit report; it has no other effect.
 */
public class RedDotObserver extends VideoResponseObserver {

    public RedDotObserver(PageRouter presenter) {
        super(presenter, "redDot");
    }
}
