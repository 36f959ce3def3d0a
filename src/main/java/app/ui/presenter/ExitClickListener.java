/*
 * Finishes the speak-point book menu activity on click, reaching it through the observer's
 * presenter.
 */
package app.ui.presenter;

import android.view.View;

public class ExitClickListener implements View.OnClickListener {
            public final SpeakBookObserver owner;
            public ExitClickListener(SpeakBookObserver owner) { this.owner = owner; }
            @Override public void onClick(View v) {
                SpeakPointBookMenuPresenter.getActivity(owner.presenter).finish();
            }
        }
