/*
 * A VideoResponseObserver built with the presenter and the fixed label "browse".
 */
package app.util2;

/**
 * Logs the answer to the browse records; it has no other effect.
 */
public class BrowseRecordsObserver extends VideoResponseObserver {

    public BrowseRecordsObserver(PageRouter presenter) {
        super(presenter, "browse");
    }
}
