/*
 * Click listener tied to a CodeLoginFragment whose onClick does nothing when tapped.
 */
package app.ui.presenter;

import android.view.View;

public class EmptyClickListener4 implements View.OnClickListener {
    public final CodeLoginFragment owner;

    public EmptyClickListener4(CodeLoginFragment codeLoginFragment) {
        this.owner = codeLoginFragment;
    }

    @Override public void onClick(View v) {
    }
}
