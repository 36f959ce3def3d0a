/*
 * Turns a JSON response string into a flat list of MachineQuestionBean objects. parseQuestions
 * checks the status, walks data.test.StyleItems, resolves one numeric type code per style group
 * through resolveQuestionType, and has buildQuestion make a bean for each TestItems entry. A
 * missing level returns whatever has been collected, and text that is not a JSON object throws
 * JSONException from the JSONObject constructor.
 */
package app.machine.data

import com.fenvatec.ksbao.caltevia.model.entity.MachineQuestionBean

import org.json.JSONObject

object MachineQuestionParser {
    fun parseQuestions(json: String): List<MachineQuestionBean> {
        val result = mutableListOf<MachineQuestionBean>()
        val root = JSONObject(json)
        // A missing status reads as 0, so it fails this check and the result is an empty list.
        if (root.optInt("status") != 200) {
            return result
        }
        val data = root.optJSONObject("data") ?: return result
        val test = data.optJSONObject("test") ?: return result
        val styleItems = test.optJSONArray("StyleItems") ?: return result
        // Questions come out in group order and then in item order within each group; a group
        // without TestItems is skipped and does not end the walk.
        for (styleIndex in 0 until styleItems.length()) {
            val styleItem = styleItems.optJSONObject(styleIndex)
            val textType = styleItem.optString("Type")
            val subType = styleItem.optString("SubType")
            // The code is worked out once per group, so every question in that group gets the same
            // qStyle and qType.
            val qType = resolveQuestionType(textType, subType)
            val testItems = styleItem.optJSONArray("TestItems") ?: continue
            for (itemIndex in 0 until testItems.length()) {
                val questionBean = testItems.optJSONObject(itemIndex)
                result.add(buildQuestion(textType, qType, questionBean))
            }
        }
        return result
    }

    fun validateQuestions(questionList: List<MachineQuestionBean>) {
        // Walks the list without acting on any question.
        for (question in questionList) {
        }
    }

    // Maps a question style and its sub-type to the type code stored on the bean.
    private fun resolveQuestionType(style: String, subType: String): Int {
        // Worked examples: XTEST with an empty sub-type gives 2, ATEST with an empty sub-type
        // gives 1, TKTEST gives 3 whatever the sub-type, and a missing Type reads as an empty
        // string and gives 0. PDTEST follows the same rule as ATEST and BTEST.
        return when (style) {
            "ATEST", "BTEST" -> if (subType == "多项" || subType == "不定项") 2 else 1
            "XTEST", "A3TEST" -> if (subType == "单项") 1 else 2
            "PDTEST" -> if (subType == "多项" || subType == "不定项") 2 else 1
            "TKTEST" -> 3
            "JDTEST" -> 3
            else -> 0
        }
    }

    /**
     * Missing Title or Answer fields become empty strings through optString. Options keep the
     * order of SelectedItems, and when that array is missing the bean still gets an empty option
     * list rather than null.
     */
    private fun buildQuestion(style: String, qType: Int, item: JSONObject): MachineQuestionBean {
        val bean = MachineQuestionBean()
        bean.setqStyle(style)
        bean.setqType(qType)
        bean.setqTitle(item.optString("Title"))
        val options = mutableListOf<MachineQuestionBean.OptionBean>()
        val selectedItems = item.optJSONArray("SelectedItems")
        if (selectedItems != null) {
            for (index in 0 until selectedItems.length()) {
                val selectedItem = selectedItems.optJSONObject(index)
                val option = MachineQuestionBean.OptionBean()
                option.setItemName(selectedItem.optString("ItemName"))
                option.setContent(selectedItem.optString("Content"))
                options.add(option)
            }
        }
        bean.setqOption(options)
        bean.setqAnswer(item.optString("Answer"))
        return bean
    }
}
