/*
 * Builds TangramBean card and style objects, filling every field that the caller does not pass
 * with a default. buildCard copies only the fields that suit the given card type and needs a
 * StyleBean, which buildStyle supplies.
 */
package app.machine.data

import com.fenvatec.ksbao.caltevia.model.entity.TangramBean

class TangramCardFactory {
    fun buildCard(
        type: String,
        text: String = "",
        textColor: Int = 0,
        textSize: Float = 15f,
        textStyle: String = "",
        backgroundResource: Int = 0,
        width: Int = 0,
        height: Int = 0,
        imgId: Int = 0,
        json: String = "",
        styleBean: TangramBean.StyleBean
    ): TangramBean.CardBean {
        val card = TangramBean.CardBean()
        card.type = type
        // ATextView takes the text fields and the background, AImageView takes only imgId, and
        // MachineThreeTwo takes both. For any other type all of these are dropped; for example, a
        // text passed with type "Other" never reaches the card.
        when (type) {
            "ATextView" -> {
                card.text = text
                card.textColor = textColor
                card.textSize = textSize
                card.textStyle = textStyle
                card.backgroundResource = backgroundResource
            }
            "AImageView" -> {
                card.imgId = imgId
            }
            "MachineThreeTwo" -> {
                card.text = text
                card.textColor = textColor
                card.textSize = textSize
                card.textStyle = textStyle
                card.backgroundResource = backgroundResource
                card.imgId = imgId
            }
        }
        // Size, json and style are set for every type, including types that match no branch above.
        card.width = width
        card.height = height
        card.json = json
        card.style = styleBean
        return card
    }

    /**
     * Width and height default to -2, and margin and padding default to four zeros each. A default
     * list is created anew on every call, so styles built with the defaults never share one list.
     */
    fun buildStyle(
        width: Int = -2,
        height: Int = -2,
        margin: List<Int> = mutableListOf(0, 0, 0, 0),
        padding: List<Int> = mutableListOf(0, 0, 0, 0)
    ): TangramBean.StyleBean {
        val style = TangramBean.StyleBean()
        style.width = width
        style.height = height
        style.margin = margin
        style.padding = padding
        return style
    }

}
