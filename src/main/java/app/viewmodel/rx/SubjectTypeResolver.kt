/*
 * Works out the user's subject type from the cached app names and ignores its input. Keyword
 * matches on appCName give 3 or 4, code-list matches on appEName give 1 or 2, and no match gives
 * -1.
 */
package app.viewmodel.rx

import app.codes.CodeListBuilder
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Function

/**
 * 解析科目类型
 */
internal class SubjectTypeResolver(
        val viewModel: MainViewModel,
        val firstSubjectKeyword: String,
        val secondSubjectKeyword: String
) : Function<@kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Int> {

    override fun apply(it: Int): Int {
        // Each match changes this loginInfo and assigns it back to the cache before returning.
        val loginInfo = viewModel.userInfoCache.loginInfo
        // Order matters: if appCName contains both keywords, the first keyword wins, and the name
        // checks run before the code lists.
        if (viewModel.userInfoCache.appCName.contains(firstSubjectKeyword)) {
            loginInfo.subjectType = 3
            viewModel.userInfoCache.loginInfo = loginInfo
            return 3
        } else if (viewModel.userInfoCache.appCName.contains(secondSubjectKeyword)) {
            loginInfo.subjectType = 4
            viewModel.userInfoCache.loginInfo = loginInfo
            return 4
        } else if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillZcCodes(), viewModel.userInfoCache.appEName)) {
            loginInfo.subjectType = 1
            viewModel.userInfoCache.loginInfo = loginInfo
            return 1
        } else if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillZcFullCodes(), viewModel.userInfoCache.appEName)) {
            loginInfo.subjectType = 2
            viewModel.userInfoCache.loginInfo = loginInfo
            return 2
        } else {
            // Returning -1 leaves loginInfo untouched, and OccupationInfoMapper takes it as the
            // cue to fetch occupation info.
            return -1
        }
    }
}
