/*
 * Shows one picture whose source depends on the caller tag in the intent. For the simulation-exam
 * caller it shows a bundled image with a close action. For the push-message caller it parses a
 * JSON payload, downloads the image at its url into a channel-specific folder and shows it with
 * the payload title and a back action. onCreate must run initUtil before initData, because binding
 * and imageFile are lateinit and initData reads both. The downloaded files are deleted from that
 * folder when the activity is destroyed.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.google.gson.GsonBuilder
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.JsBaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityOnePictureBinding
import com.norvetec.baodian.mvp.viewmodel.OnePictureViewModel
import com.norvetec.baodian.network.netrequest.NetService
import app.util2.KtFileUtil
import app.ui.listener3.OnePictureBackClick
import app.ui.listener3.OnePictureCloseClickListener
import retrofit2.Retrofit

class OnePictureActivity : BaseActivityA() {

    //数据绑定
    private lateinit var binding: ActivityOnePictureBinding
    /**
     * Caller marker read from the intent; it is compared against the exam activity's simple class
     * name and the literal "JpushReceiver".
     */
    var tag: String
    private lateinit var viewModel: OnePictureViewModel
    private val context: OnePictureActivity = this
    /**
     * Built once per instance in init, so it already exists before onCreate runs.
     */
    val netService: NetService

    lateinit var imageFile: String

    init {
        tag = ""
        netService =
            Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .build()
                .create(NetService::class.java)
    }

    private fun initData() {
        // A missing extra becomes "", which matches neither branch, so the screen keeps its layout
        // defaults.
        tag = intent.getStringExtra(resources.getString(R.string.intent_tag_tag)) ?: ""
        if (SimulationExamActivity::class.java.simpleName == tag) {
            binding.backgroundImage.setImageResource(R.mipmap.manmachine_iv)
            binding.backgroundImage.setAdjustViewBounds(false)  //防止改变照片的大小
            binding.backgroundImage.setBackgroundColor(ContextCompat.getColor(context, R.color.one_picture_bg))
            binding.backgroundImage.setScaleType(ImageView.ScaleType.FIT_START)  //设置照片显示的位置
            binding.includeTitle.title = (resources.getString(R.string.one_picture_title_one))
            binding.includeTitle.toolbarLeftView.setOnClickListener(
                OnePictureCloseClickListener(this)
            )
        } else if ("JpushReceiver" == tag) {
            val data: String? = intent.getStringExtra(resources.getString(R.string.intent_tag_json))
            // Gson returns null for a null string, so a missing JSON extra skips the whole
            // download branch.
            val msg: JsBaseBean? = GsonBuilder().create().fromJson(
                data, JsBaseBean::class.java
            )
            if (msg != null) {
                var imgUrl = msg.url
                var call = netService.download(imgUrl)
                // Passes the call, the target folder, the fixed file name download.jpg and the
                // view to fill.
                KtFileUtil.enqueueImageDownload(
                    this,
                    call,
                    imageFile,
                    "download.jpg",
                    binding.backgroundImage
                )
                binding.includeTitle.title =(msg.title)
                binding.includeTitle.toolbarLeftView.setOnClickListener(OnePictureBackClick(this))

                binding.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY)  //设置照片显示的位置
            }
        }
    }
    //初始化工具类
    private fun initUtil(){
        binding=DataBindingUtil.setContentView(context, R.layout.activity_one_picture)
        viewModel=ViewModelProvider(context).get(OnePictureViewModel::class.java)
        // Relative folder under the channel name; onDestroy empties this same folder.
        imageFile= AppConfig.CHANNEL_NAME + "/image/"
    }

    /**
     * 事件监听
     */
    private fun setListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: it creates binding and sets imageFile, and initData reads both.
        initUtil()
        initData()
        setListener()

        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the images downloaded into imageFile during this screen's lifetime.
        FileUtils.deleteAllInDir(imageFile)
    }
}
