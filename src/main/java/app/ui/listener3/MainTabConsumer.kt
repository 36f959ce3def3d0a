/*
 * Reacts to bottom-tab selection on the main screen, treating each emitted value as a radio button
 * resource id. A matched tab sets its advertisement popup flag, updates the shared advertisement
 * data, then navigates to that tab's fragment. The advertisement data sits in the view model's
 * uiData, which must already hold a value because every access uses !!. When advertisement data
 * exists, its type is overwritten in place and the same object is handed to a Runnable run on the
 * UI thread. When it is absent, an empty bean carrying the tab's type is posted instead. The
 * personal tab only navigates.
 */
package app.ui.listener3

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.functions.Consumer

class MainTabConsumer(val activity: MainActivity) : Consumer<Any> {
    override fun accept(any: Any) {
        // The upstream emits Any; a value that is not a Number throws ClassCastException here.
        onTabChecked((any as Number).toInt())
    }

    /**
     * checkedId is a radio button resource id, not a position.
     */
    fun onTabChecked(checkedId: Int) {
        // The fresh bean and empty map are built for every id but only reach the LiveData in a
        // fallback branch, when no advertisement data exists yet.
        val beans = AdvertisementBeans()
        val map = linkedMapOf<String, ADSItemBeans>()
        // Read once before the when; the branches change this very object's type, so the change is
        // visible before it is re-emitted.
        val advertisementMainData =
            activity.viewModel.uiData.value!!.advertisementMainData.value
        // Ids not matched below do nothing: no flag, no advertisement change and no navigation.
        when (checkedId) {
            R.id.main_rb_three -> {
                beans.type = "QuestionPopUp"
                beans.adsBeans = map
                // The fifth tab sets this same flag and navigates to the same question fragment,
                // differing only in the type it writes.
                activity.viewModel.uiData.value!!.isShowAdvertisementQuestion = true
                // Existing data keeps its contents; only its type switches, and it is re-emitted
                // on the UI thread.
                advertisementMainData?.let {
                    advertisementMainData.type = "QuestionPopUp"
                    activity
                        .runOnUiThread(QuestionPopUpAdTask(this, advertisementMainData))

                } ?: run {
                    // postValue may be called from any thread, unlike the setValue used by the
                    // Runnable in the other branch.
                    activity
                        .viewModel
                        .uiData
                        .value!!
                        .advertisementMainData
                        .postValue(beans)
                }
                // Navigation follows straight after scheduling, so the fragment may start before
                // the posted value is delivered.
                MainActivity.getNavController(activity).navigate(R.id.questionTwoFragment)
            }
            R.id.main_rb_two -> {
                beans.type = "CoursePopUp"
                beans.adsBeans = map
                activity.viewModel.uiData.value!!.isShowAdvertisementCourse = true
                advertisementMainData?.let {
                    advertisementMainData.type = "CoursePopUp"
                    activity
                        .runOnUiThread(
                            AdvertisementPostTask(
                                this,
                                advertisementMainData
                            )
                        )
                } ?: run {
                    activity
                        .viewModel
                        .uiData
                        .value!!
                        .advertisementMainData
                        .postValue(beans)
                }
                MainActivity.getNavController(activity).navigate(R.id.courseTwoFragment)
            }
            // Example: on main_rb_one with existing data typed CoursePopUp, that object becomes
            // HomePopUp before home opens.
            R.id.main_rb_one -> {
                beans.type = "HomePopUp"
                beans.adsBeans = map
                activity.viewModel.uiData.value!!.isShowAdvertisementHome = true
                advertisementMainData?.let {
                    advertisementMainData.type = "HomePopUp"
                    activity
                        .runOnUiThread(
                            AdvertisementUpdateTask(
                                this,
                                advertisementMainData
                            )
                        )

                } ?: run {

                    activity
                        .viewModel
                        .uiData
                        .value!!
                        .advertisementMainData
                        .postValue(beans)
                }
                MainActivity.getNavController(activity).navigate(R.id.homeTwoFragment)
            }
            // The personal tab touches no advertisement data and no popup flag.
            R.id.main_rb_four -> {
                MainActivity.getNavController(activity).navigate(R.id.personalTwoFragment)
            }
            // Same flow as the question tab, but the type is HomeQuestion and the re-emit goes
            // through HomeQuestionAdTask.
            R.id.main_rb_five ->{
                beans.adsBeans = map
                beans.type = "HomeQuestion"
                activity.viewModel.uiData.value!!.isShowAdvertisementQuestion = true
                advertisementMainData?.let {
                    advertisementMainData.type = "HomeQuestion"

                    activity
                        .runOnUiThread(
                            HomeQuestionAdTask(
                                this,
                                advertisementMainData
                            )
                        )

                } ?: run {
                    activity
                        .viewModel
                        .uiData
                        .value!!
                        .advertisementMainData
                        .postValue(beans)
                }

                MainActivity.getNavController(activity).navigate(R.id.questionTwoFragment)
            }
        }
    }
}
