/*
 * Chooses a filter over the view model's allClasses based on what the query text contains, and
 * returns the Flowable of matching classes.
 */
package app.subject.rx

import app.util.StringUtil
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function
import lib.pinyin.HanziToPinyin

/**
 * 根据不同类型的搜索，返回对应的 [Flowable]，包含过滤后的班次列表
 */
class SearchQueryFunction(private val viewModel: SearchClassViewModel) :
    Function<String, Flowable<List<FinalClassBean.DataBean>>> {

    /**
     * The checks run on the trimmed text in this order: integer, all Chinese, some Chinese,
     * anything else; the first match wins. An integer query such as "12" runs both the name and
     * pinyin filters and combines them through FinalClassListMerger. Every branch except the
     * all-Chinese one passes the original, untrimmed query to its filter.
     */
    override fun apply(it: String): Flowable<List<FinalClassBean.DataBean>> {
        // 根据不同类型的搜索，返回对应的 Flowable
        return if (StringUtil.isInteger(it.trim())) {
            // 同时按名称和拼音过滤，再合并结果
            Flowable.zip(
                viewModel.filterByName(viewModel.allClasses, it),
                viewModel.filterByPinyin(viewModel.allClasses, it),
                FinalClassListMerger
            )
        } else if (StringUtil.isAllChinese(it.trim())) {
            // 转为拼音后按拼音过滤
            val s: String = HanziToPinyin.toPinyin(it.trim(), "")
            // An all-Chinese query is converted to pinyin with an empty separator, so its
            // syllables are joined before filtering.
            viewModel.filterByPinyin(viewModel.allClasses, s)
        } else if (StringUtil.containsChinese(it.trim())) {
            // 按名称过滤
            viewModel.filterByName(viewModel.allClasses, it)
        } else {
            // 其他情况时，按 pinyin 过滤
            viewModel.filterByPinyin(viewModel.allClasses, it)
        }
    }
}
