package activity.injection

import androidx.lifecycle.Observer

import app.machine.data.MachineQuestionParser

import k.a.c_2

object MachineQuestionLogObserver : Observer<String> {
    /**
     * Parses the message as a question response and logs each title. Invalid JSON throws here.
     */
    override fun onChanged(message: String) {
        val tempList = MachineQuestionParser.parseQuestions(message)
        for (bean in tempList) {
            c_2.b("250:  " + bean.getqTitle())
        }
    }
}
