/*
 * Finishes the speak-point book menu activity on click, reaching it through the observer's
 * presenter.
 */
package app.ui.presenter;

import android.view.View;

    public class QuitClickListener implements View.OnClickListener {
        public final SpeakBookObserver owner;
        public QuitClickListener(SpeakBookObserver owner) { this.owner = owner; }
        public void onClick(final View v) {
            SpeakPointBookMenuPresenter.getActivity(owner.presenter).finish();
        }
    }
