/*
 * Opens DrowUpPlanActivity for a result when the learning plan's right-hand text is tapped. Taps
 * on any other view id are ignored.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.click.ThrottleClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class LearningPlanClickListener(val fragment: HomeFragment) : ThrottleClickListener() {

    override fun onThrottledClick(v: View, position: Int) {
        when(v.id){
            R.id.learning_plan_tv_right->{
                // The result comes back to the main activity, where request code 3 identifies it.
                fragment.mainActivity.startActivityForResult(Intent(fragment.mainActivity, DrowUpPlanActivity::class.java),
                    3);
            }
            else->{}
        }
    }
}
