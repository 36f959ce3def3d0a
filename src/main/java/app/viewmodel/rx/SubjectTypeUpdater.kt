/*
 * Sets subjectType from the occupation info string: 6 if the string contains appEName, otherwise
 * 5. An empty string, which OccupationInfoMapper emits for types already resolved, changes
 * nothing.
 */
package app.viewmodel.rx

import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 根据职业信息更新科目类型SubjectType
 */
internal class SubjectTypeUpdater(val viewModel: MainViewModel) : Function<String, Flowable<String>> {

    override fun apply(it: String): Flowable<String> {
        if (it.length != 0) {
            if (it.contains(viewModel.userInfoCache.appEName)) {
                val loginInfo = viewModel.userInfoCache.loginInfo
                loginInfo.subjectType = 6
                viewModel.userInfoCache.loginInfo = loginInfo
            } else {
                val loginInfo = viewModel.userInfoCache.loginInfo
                loginInfo.subjectType = 5
                viewModel.userInfoCache.loginInfo = loginInfo
            }
        }
        // Always emits an empty string, so the fetched text is not passed downstream.
        return Flowable.just("")
    }
}
