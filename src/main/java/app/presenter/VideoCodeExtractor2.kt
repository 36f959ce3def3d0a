/*
 * Maps each DbVideoBean to its videoCode string, for streams that need only the codes.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean

import io.reactivex.functions.Function

/**
 * 返回视频编码
 */
object VideoCodeExtractor2 : Function<DbVideoBean, String> {
    override fun apply(it: DbVideoBean): String {
        return it.videoCode
    }
}
