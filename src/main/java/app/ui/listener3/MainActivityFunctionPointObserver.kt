/*
 * On a status of 200, saves the returned permission data in the activity and caches the whole bean
 * as JSON under the key "coursekqccb"; other statuses are ignored.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class MainActivityFunctionPointObserver(val activity: MainActivity)
    : Observer<FunctionPointBean> {
    override fun onChanged(t: FunctionPointBean) {
        if (200 == t.status) {
            activity.savePermission(t.data)
            activity.aCache.put("coursekqccb", GsonBuilder().create().toJson(t))
        }
    }

}
