package app.util2;

/**
 * Logs the answer to the reply upload; it has no other effect.
 */
public class PyReplysObserver extends VideoResponseObserver {

    public PyReplysObserver(PageRouter presenter) {
        super(presenter, "replys");
    }
}
