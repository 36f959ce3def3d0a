/*
 * Numbers the beans in place, starting at 1, and re-emits the same list object; for example, three
 * beans get currentNum 1, 2 and 3.
 */
package app.simulation.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @description 视频编号
 * 修改abaseBean 对象相应的值，并非创建一个
 */
internal  object AbaseBeanNumberer : Function<List<AbaseBean>, Observable<List<AbaseBean>>> {
    override fun apply(lt: List<AbaseBean>): Observable<List<AbaseBean>> {

        //修改序列号
        val iterator = lt.iterator()
        var index = 0
        var bean: AbaseBean

        while (iterator.hasNext()) {
            bean = iterator.next()
            // Pre-increment makes the first number 1, not 0.
            bean.currentNum = ++index
        }


        return Observable.just(lt)

    }


}
