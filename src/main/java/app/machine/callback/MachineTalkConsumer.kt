/*
 * Converts a MachineOneBean response into a Tangram layout description, serializes it as JSON and
 * posts it to the view model's uiData. It builds one container of type container-oneColumn. Its
 * items are, in order, an image, two fixed text cards and one styled text card for each entry in
 * result.data.newData. Pixel sizes come from AutoSizeUtils.dp2px on the given context, and colors
 * come from that same context's resources. Observers receive the whole layout as a single JSON
 * string.
 */
package app.machine.callback

import android.content.Context

import androidx.core.content.ContextCompat

import app.machine.data.TangramCardFactory

import com.google.gson.GsonBuilder

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.model.entity.MachineOneBean
import com.fenvatec.ksbao.caltevia.model.entity.TangramBean
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTalkViewModel

import io.reactivex.functions.Consumer

import java.util.ArrayList

import me.jessyan.autosize.utils.AutoSizeUtils

class MachineTalkConsumer(private val viewModel: MachineTalkViewModel, private val context: Context) : Consumer<MachineOneBean> {

    override fun accept(result: MachineOneBean) {
        // Serialized as a JSON array that holds the single container built below.
        val list = ArrayList<TangramBean>()
        val bean = TangramBean()
        bean.type = "container-oneColumn"
        val cells = ArrayList<TangramBean.CardBean>()
        // The image is 90 dp square; the margin values are passed as raw integers and are not
        // converted like the sizes.
        cells.add(
            TangramCardFactory().buildCard(
                "AImageView",
                width = AutoSizeUtils.dp2px(context, 90f),
                height = AutoSizeUtils.dp2px(context, 90f),
                imgId = R.mipmap.machine_talk_one_ic,
                styleBean = TangramCardFactory().buildStyle(
                    margin = arrayListOf(17, 16, 0, 16)
                )
            )
        )
        cells.add(
            TangramCardFactory().buildCard(
                "ATextView",
                "拟真国家专业人机对话考试系统，以真实的考试环境训练，无限次自动组卷，您可以通过反复练习，加强真实考试经验。",
                ContextCompat.getColor(context, R.color.textColor3),
                17f,
                styleBean = TangramCardFactory().buildStyle(
                    margin = arrayListOf(17, 16, 0, 16)
                )
            )
        )
        // Heading placed before the entry cards; bold is passed positionally after the text size.
        cells.add(
            TangramCardFactory().buildCard(
                "ATextView",
                "请选择考试",
                ContextCompat.getColor(context, R.color.textColor3),
                17f,
                "bold",
                styleBean = TangramCardFactory().buildStyle(
                    margin = arrayListOf(30, 0, 0, 0)
                )
            )
        )
        // Each entry becomes one button card whose data holds only its defaultSimulationID
        // serialized with GsonBuilder.
        for (DATABean in result.data.newData) {
            // If newData is empty, only the three fixed cards are emitted.
            val entity = AbaseBean()
            entity.id = DATABean.defaultSimulationID
            val textJson = GsonBuilder().create().toJson(entity)
            // Each entry card is 300 by 43 dp, with white text at size 16 on the machine_one_sp
            // background, and is titled with configTitle.
            cells.add(
                TangramCardFactory().buildCard(
                    "ATextView",
                    DATABean.configTitle,
                    ContextCompat.getColor(context, R.color.whiteColor),
                    16f,
                    backgroundResource = R.drawable.machine_one_sp,
                    width = AutoSizeUtils.dp2px(context, 300f),
                    height = AutoSizeUtils.dp2px(context, 43f),
                    json = textJson,
                    styleBean = TangramCardFactory().buildStyle(
                        margin = arrayListOf(16, 0, 0, 0)
                    )
                )
            )
        }
        bean.items = cells
        list.add(bean)
        val runJson = GsonBuilder().create().toJson(list)
        // postValue delivers the result to observers on the main thread, so accept may run on any
        // thread.
        viewModel.uiData.postValue(runJson)
    }
}
