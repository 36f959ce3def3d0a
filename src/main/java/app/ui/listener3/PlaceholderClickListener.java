/*
 * A click listener that keeps a reference to a LogoutClickListener and takes no action when
 * clicked.
 */
package app.ui.listener3;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {
public final LogoutClickListener holder;
public PlaceholderClickListener(LogoutClickListener holder) {
this.holder = holder;
}

  @Override
  public void onClick(View view)
  {
    }
  
}
