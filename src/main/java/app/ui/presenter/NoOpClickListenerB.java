/*
 * Click listener whose onClick is empty, so a click on its view has no effect.
 */
package app.ui.presenter;

import android.view.View;

    public class NoOpClickListenerB implements View.OnClickListener {
        public final CoursePayItemClickListener owner;
        public NoOpClickListenerB(CoursePayItemClickListener owner) { this.owner = owner; }
        public void onClick(final View v) { }
    }
