package app.feedback;

/**
 * Callbacks between the video player's lists and their presenters.
 */
public class FeedbackHelper {

    /**
     * Player events a video presenter answers besides its list actions.
     */
    public interface Callback {
        void onCompletion();

        void playItem(int currentPosition, int duration, int bufferingProgress);
    }
}
