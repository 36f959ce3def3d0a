/*
 * Runnable that stores the given beans in the main advertisement LiveData with setValue, so it
 * belongs on the main thread.
 */
package app.ui.listener3

import com.norvetec.baodian.entity.AdvertisementBeans

class QuestionPopUpAdTask(private val owner: MainTabConsumer, private val beans:AdvertisementBeans) : Runnable {
    override fun run() {
        owner.activity.viewModel.uiData.value!!.advertisementMainData.value = beans
    }
}
