/*
 * Parses each emitted string with MachineQuestionParser and logs every question title at error
 * level; a payload whose status is not 200 logs nothing.
 */
package activity.injection

import androidx.lifecycle.Observer

import app.machine.data.MachineQuestionParser

import timber.log.Timber

object MachineQuestionLogObserver : Observer<String> {
    override fun onChanged(message: String) {
        val tempList = MachineQuestionParser.parseQuestions(message)
        for (bean in tempList) {
            Timber.e("250:  " + bean.getqTitle())
        }
    }
}
