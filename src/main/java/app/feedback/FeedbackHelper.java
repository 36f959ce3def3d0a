/*
 * Declares two callback contracts inside an otherwise empty holder class: one for player events
 * such as completion and playback progress, one for the requests a list row or the controls send
 * to the presenter that fills the list. Implementers receive these calls; nothing in this file
 * invokes them.
 */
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

    /**
     * What a playlist row or the player's controls ask of the presenter that fills the list:
     * switchVideo plays the row's video (name, id, position in its group).
     */
    public interface FeedbackCallback {
        void switchVideo(String videoName, int videoId, int newPosition);

        void showBuyDialog();

        void refresh();

        void seekTo(int videoId, int seek);

        /**
         * selectGroup and selectChild each pass the chosen entry's name together with two ints
         * that identify it.
         */
        void selectGroup(String name, int groupId, int childId);

        void selectChild(String name, int level, int pid);
    }
}
