/*
 * Hands each new personal UI bean, including null, to the fragment's header binder for rebinding.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.PersonalUiBean
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment

class PersonalUiObserver(private val fragment: PersonalFragment) : Observer<PersonalUiBean> {

    override fun onChanged(personalUiBean: PersonalUiBean?) {
        fragment.headerBinder.bind(personalUiBean)
    }

}
