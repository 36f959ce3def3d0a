/*
 * Reads a response body fully into a string and posts that raw text to the view model's uiData,
 * which hands it to observers on the main thread.
 */
package app.machine.callback

import com.fenvatec.ksbao.caltevia.viewmodel.MachineAnswerViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import okhttp3.ResponseBody

class AnswerBodyConsumer(private val viewModel: MachineAnswerViewModel) : Consumer<ResponseBody> {
    @Throws(IOException::class)
    override fun accept(responseBody: ResponseBody) {
        val jsonString: String
        jsonString = responseBody.string()

        viewModel.uiData.postValue(jsonString)
    }
}
