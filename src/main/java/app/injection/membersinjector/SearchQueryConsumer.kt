/*
 * Passes each query string from the stream to the search screen's view model so it runs a search.
 */
package app.injection.membersinjector

import com.fenvatec.ksbao.branovan.view.SearchClassActivity
import io.reactivex.functions.Consumer

class SearchQueryConsumer(private val activity: SearchClassActivity) : Consumer<String> {
    override fun accept(it: String) {
        activity.viewModel.search(it)
    }
}
