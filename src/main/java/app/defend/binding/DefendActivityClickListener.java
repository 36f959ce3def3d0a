/*
 * Debounced ButterKnife click listener. DebouncingOnClickListener drops clicks that arrive too
 * close together, and each click it accepts is forwarded with its view to
 * DefendActivity.onViewClicked().
 */
package app.defend.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.defend.mvp.ui.DefendActivity;
import com.norvetec.defend.mvp.ui.DefendActivity_ViewBinding;

public class DefendActivityClickListener  extends DebouncingOnClickListener {
    public final DefendActivity_ViewBinding binding;
    public final DefendActivity activity;

   public DefendActivityClickListener(DefendActivity_ViewBinding binding, DefendActivity activity){
        this.binding = binding;
        this.activity = activity;
   }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
