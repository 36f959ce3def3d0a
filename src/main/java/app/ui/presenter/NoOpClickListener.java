/*
 * Click listener whose onClick does nothing, for views that must accept clicks without any effect.
 */
package app.ui.presenter;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
        public final CoursePayItemClickListener owner;
        public NoOpClickListener(CoursePayItemClickListener owner) { this.owner = owner; }
        public void onClick(final View v) { }
    }
