/*
 * Turns an incoming string into a map from book id to book VIP record. The string is ignored, and
 * the request sends the params given at construction. Records are fetched only when the
 * presenter's funName is one of three values. Any other funName, a non-200 status or a null list
 * gives an empty map.
 */
package app.presenter

import com.norvetec.baodian.entity.BookVipSingle
import com.norvetec.baodian.entity.SingBookNetBean
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class BookVipFetcher
    (
    private val repository: VideoMenuPresenter,
    private val params: HashMap<String, Any>
) :
    Function<String, Observable<out Map<Int, BookVipSingle>>> {
    override fun apply(s: String): Observable<out Map<Int, BookVipSingle>> {
        // A new map is made on each apply call and filled inside the flatMap, so each emission
        // gets its own map.
        val bookVipList = HashMap<Int, BookVipSingle>()
        if (repository.funName == "HigncallVideo"
            || repository.funName == "CaseExam"
            || repository.funName == "ExamAnalyse"
        ) {
            return repository.netWorkManager.singleBookVip(
                "https://user-api.example/api/user/getuserbookvip",
                params
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { result: SingBookNetBean ->
                    if (result.status == 200 && result.data.bookvip != null) {
                        // If a bookid appears twice, the later record in the list overwrites the
                        // earlier one.
                        for (bookVip in result.data.bookvip) {
                            bookVipList[bookVip.bookid] = bookVip
                        }
                    }
                    Observable.just(bookVipList)
                }
        } else {
            return Observable.just(bookVipList)
        }
    }
}
