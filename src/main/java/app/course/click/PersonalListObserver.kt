/*
 * Pushes each new personal list into the personal fragment's adapter. A non-null list is copied
 * into a mutable list, and a null list is passed on as null.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment

class PersonalListObserver(private val fragment: PersonalFragment) :
    Observer<List<AbaseBean>> {

    override fun onChanged(beans: List<AbaseBean>?) {
        fragment.adapter.setNewData(beans?.toMutableList())
    }

}
