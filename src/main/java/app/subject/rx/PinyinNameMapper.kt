package app.subject.rx

import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import lib.pinyin.HanziToPinyin

/**
 * 计算班次名称的拼音信息，支持全拼和首字母搜索
 */
object PinyinNameMapper : Function<FinalClassBean.DataBean, Flowable<FinalClassBean.DataBean>> {
    /**
     * Builds the search key "#fullpinyin,#initials", for example "#zhongyi,#zy".
     */
    override fun apply(it: FinalClassBean.DataBean): Flowable<FinalClassBean.DataBean> {
        // 只保留名称中的汉字
        val name: String = it.name.replace("[^\u4E00-\u9FA5]".toRegex(), "")
        // 每个字的拼音之间用 # 分隔
        val pinYinName: String = HanziToPinyin.toPinyin(name, "#")
        // A segment of the split may be empty.
        val strings = pinYinName.split("#").toTypedArray()
        // 拼音的首字母
        var firstPinYinName = ""
        for (i in strings.indices) {
            // An empty segment, for example from a name with no Chinese characters, is skipped
            // here.
            if (strings[i].isNotEmpty()) firstPinYinName += strings[i][0]
        }
        // 格式：#全拼,#首字母
        it.pinYinName = "#" + pinYinName.replace("#", "") + ",#" + firstPinYinName
        // The same bean is changed in place and then emitted.
        return Flowable.just(it)
    }
}
