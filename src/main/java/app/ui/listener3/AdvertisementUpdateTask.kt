/*
 * Has the same effect as AdvertisementPostTask: when run, it replaces the main view model's
 * advertisement data with the given bean.
 */
package app.ui.listener3

import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

class AdvertisementUpdateTask(private val owner: MainTabConsumer, private val advertisement: AdvertisementBeans) : Runnable {
    override fun run() {
        (owner.activity.viewModel as MainViewModel).uiData.value!!.advertisementMainData.value = advertisement
    }
}
