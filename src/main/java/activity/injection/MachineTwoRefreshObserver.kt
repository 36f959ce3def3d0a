/*
 * Parses each non-null message as a JSON array and hands it to the second screen's mEngine; text
 * that is not a JSON array throws JSONException.
 */
package activity.injection

import androidx.lifecycle.Observer

import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity

import org.json.JSONArray

class MachineTwoRefreshObserver(
    private val activity: MachineTwoActivity
) : Observer<String> {
    override fun onChanged(message: String?) {
        if (message != null) {
            val jsonArray = JSONArray(message)
            activity.mEngine.setData(jsonArray)
        }
    }
}
