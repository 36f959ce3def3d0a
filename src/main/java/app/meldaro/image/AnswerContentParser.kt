/*
 * Turns an answer string into a list of SeizeSixtyAnswerBean pieces: plain text (tag 1), text
 * inside strong tags (tag 2) and bracketed image names (tag 3). loadAnswers first cuts the string
 * at strong tags, then cuts each piece at square brackets, turns every image name into a full URL
 * and starts a Glide load per image with a ThumbnailLoadListener that shares one counter, the
 * adapter and the piece list. Without both brackets, the strong-tag pieces are returned directly;
 * otherwise the call returns an empty list and the built list goes only to the listeners.
 */
package app.meldaro.image

import com.bumptech.glide.Glide
import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyAnswerBean
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import kotlin.jvm.internal.Ref

class AnswerContentParser {

    /**
     * Holds the single parser instance that the companion exposes as INSTANCE.
     */
    private object InstanceHolder {
        private val instance = AnswerContentParser()
        fun getInstance(): AnswerContentParser = instance
    }

    companion object AnswerParserCompanion {
        val INSTANCE: AnswerContentParser = InstanceHolder.getInstance()

        // 对象缩放方法
        fun adjustSizeOf(f: AnswerContentParser, bean: SeizeSixtyAnswerBean) {
            f.adjustSize(bean)
        }
    }

    /**
     * Widths below 15 are scaled on both sides by textSize / 4, widths 15 to 49 and above 300 keep
     * the original size, and widths 50 to 300 leave finalWidth and finalHeight as they were; e.g.
     * 10x12 with textSize 8 becomes 20x24.
     */
    private fun adjustSize(bean: SeizeSixtyAnswerBean) {
        // 计算缩放比例
        if (bean.originalWidth < 15) {
            bean.finalHeight = bean.originalHeight * (bean.textSize / 4)
            bean.finalWidth = bean.originalWidth * (bean.textSize / 4)
        } else if (bean.originalWidth < 50) {
            bean.finalHeight = bean.originalHeight
            bean.finalWidth = bean.originalWidth
        } else if (bean.originalWidth > 300) {
            bean.finalHeight = bean.originalHeight
            bean.finalWidth = bean.originalWidth
        }
    }

    fun loadAnswers(
        context: FractionTwoActivity,
        adapter: FractionTwoAdapter,
        str: String,
        appEName: String
    ): java.util.ArrayList<SeizeSixtyAnswerBean> {
        // A string without a strong pair comes back as a single tag-1 bean holding the whole text.
        val optionList = splitStrongTags(str)

        // Needs both bracket characters anywhere in the string; each piece is then checked again
        // on its own.
        if (str.contains("[") && str.contains("]")) {
            val optionNewsList = ArrayList<SeizeSixtyAnswerBean>()
            for (data in optionList) {
                val rList = splitBracketTags(data)
                // An empty result means this piece had no brackets, so the piece is kept
                // unchanged.
                if (rList.isEmpty()) {
                    optionNewsList.add(data)
                } else {
                    optionNewsList.addAll(rList)
                }
            }
            buildImageUrls(optionNewsList, appEName)

            // Image pieces are counted before any load starts, so every listener shares the full
            // total; IntRef lets them all see one mutable value.
            val remainingCount = Ref.IntRef()
            remainingCount.element = 0
            for (bean in optionNewsList) {
                if (bean.tag == 3) {
                    remainingCount.element++
                }
            }
            for (bean in optionNewsList) {
                if (bean.tag == 3) {
                    Glide.with(context)
                        .load(bean.content)
                        .listener(ThumbnailLoadListener(this, bean, remainingCount, adapter, optionNewsList))
                        .submit()
                }
            }
            // In the image case the caller gets an empty list, and optionNewsList is handed only
            // to the listeners.
            return ArrayList()
        }

        return optionList
    }

    /**
     * Example: "a<strong>b</strong>c" splits into "a" and "b</strong>c", giving tag 1 "a", tag 2
     * "b" and tag 1 "c".
     */
    private fun splitStrongTags(content: String): java.util.ArrayList<SeizeSixtyAnswerBean> {
        val optionList = java.util.ArrayList<SeizeSixtyAnswerBean>()
        if (content.contains("<strong>") && content.contains("</strong>")) {
            // Trailing empty pieces are dropped, but index 0 is always kept, so a string starting
            // with <strong> yields an empty tag-1 bean first.
            val strings = content.split("<strong>").dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (i in strings.indices) {
                if (i == 0) {
                    val bean = SeizeSixtyAnswerBean()
                    bean.tag = 1
                    bean.content = strings[i]
                    optionList.add(bean)
                } else if (!strings[i].isEmpty()) {
                    val split =
                        strings[i].split("</strong>").dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (!split[0].isEmpty()) {
                        val bean = SeizeSixtyAnswerBean()
                        bean.tag = 2
                        if (split[0].contains("</strong>")) {
                            bean.content = split[0].replace("</strong>", "")
                        } else {
                            bean.content = split[0]
                        }
                        optionList.add(bean)
                    }
                    // Only the text right after the first closing tag in a segment becomes a tag-1
                    // bean.
                    if (split.size == 2 && !split[1].isEmpty()) {
                        val bean = SeizeSixtyAnswerBean()
                        bean.tag = 1
                        bean.content = split[1]
                        optionList.add(bean)
                    }
                }
            }
        } else {
            val bean = SeizeSixtyAnswerBean()
            bean.tag = 1
            bean.content = content
            optionList.add(bean)
        }
        return optionList
    }

    /**
     * Example: "x[p.png]y" gives "x" with the parent's tag, tag 3 "p.png" and tag 1 "y".
     */
    private fun splitBracketTags(bean: SeizeSixtyAnswerBean): java.util.ArrayList<SeizeSixtyAnswerBean> {
        val content = bean.content
        val optionNewsList = java.util.ArrayList<SeizeSixtyAnswerBean>()
        // Returns an empty list rather than a copy of the bean; loadAnswers reads that as "keep
        // the original piece".
        if (!content.contains("[") || !content.contains("]")) {
            return optionNewsList
        }
        val strings = content.split("\\[".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (i in strings.indices) {
            if (i == 0) {
                val newbean = SeizeSixtyAnswerBean()
                // Text before the first bracket keeps the parent's tag, so bold text stays tag 2,
                // while text after a closing bracket always becomes tag 1.
                newbean.tag = bean.tag
                newbean.content = strings[i]
                optionNewsList.add(newbean)
            } else if (!strings[i].isEmpty()) {
                val split =
                    strings[i].split("]").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (!split[0].isEmpty()) {
                    val newbean = SeizeSixtyAnswerBean()
                    newbean.tag = 3
                    if (split[0].contains("]")) {
                        newbean.content = split[0].replace("]", "")
                    } else {
                        newbean.content = split[0]
                    }
                    optionNewsList.add(newbean)
                }
                if (split.size == 2 && !split[1].isEmpty()) {
                    val newbean = SeizeSixtyAnswerBean()
                    newbean.tag = 1
                    newbean.content = split[1]
                    optionNewsList.add(newbean)
                }
            }
        }
        return optionNewsList
    }

    /**
     * Rewrites tag-3 content in place into a full image URL: names containing "_ei_" go under one
     * fixed folder, all others under a folder built from appEName.
     */
    private fun buildImageUrls(list: java.util.ArrayList<SeizeSixtyAnswerBean>, appEName: String) {
        for (bean in list) {
            if (bean.tag == 3) {
                if (bean.content.contains("_ei_")) {
                    bean.content =
                        "https://testimages.exambank.example/tk_img/TitleImage_B/" + bean.content
                } else {
                    bean.content =
                        "https://testimages.exambank.example/tk_img/ImgDir_" + appEName + "/" + bean.content
                }
            }
        }
    }
}
