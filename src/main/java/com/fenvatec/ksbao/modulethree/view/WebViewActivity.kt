/*
 * Shows a WebView whose page is chosen by a navigation tag that initData reads. Each tag either
 * loads a URL built from cached user data, or puts an AbaseBean into the view model's uiData,
 * which WebContentObserver renders. Pages call back through the "KtJsUtil" bridge into
 * toAndroidListener to buy, share, join a group, log in again, close, toggle loading or dial a
 * number. binding is set only in initView, so everything that touches views relies on initView
 * having run first. For three assessment tags, errMsg is shared with PayWebViewClient and the
 * countdown, and the observer in startObserve reloads the page whenever errMsg turns true.
 */
package com.fenvatec.ksbao.modulethree.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.Logger
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCUtil
import app.manager.ActivityStackManager
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.config2.AppConfig
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.JsBaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.StringUtil
import app.util.UserManager
import app.util.callPhone
import app.util.joinQQGroup
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.modulethree.R
import com.fenvatec.ksbao.modulethree.databinding.ActivityWebViewThreeBinding
import app.welrivo.di.component.WebComponentImpl
import com.fenvatec.ksbao.modulethree.interfaces.JsCallbackListener
import com.norvetec.baodian.entity.ExamGuideBean
import app.welrivo.ui.ShowHideRunnable
import app.welrivo.ui.WebContentObserver
import app.welrivo.web.AppRouter
import app.welrivo.web.PayWebViewClient
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WebViewActivity : BaseActivityB<WebViewViewModel>(), JsCallbackListener {

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivityWebViewThreeBinding

    /**
     * Read from the navigation params in initData. It selects both the first load there and the
     * reload in the errMsg observer.
     */
    lateinit var tag: String

    /**
     * Assigned only on the needCommon path, so reading it after any other tag throws, because it
     * is lateinit.
     */
    lateinit var name: String
    /**
     * A value of 0 is treated as unset and is replaced by userInfoCache.appID.
     */
    var appID: Int = 0
    /**
     * Parsed from the JSON param only for the ExamGuideTwoPresenter tag. It stays null for every
     * other tag.
     */
    var data: ExamGuideBean.ChildBean.ChildsBeanX? = null
    /**
     * Built in initData but attached only inside initWebView, so initWebView must run after
     * initData has assigned it.
     */
    private lateinit var webViewClient: WebViewClient

    var dialog: CustomAlertDialog? = null

    /**
     * Injection runs while the object is constructed, so userInfoCache, functionPointUtil and
     * aCache are already set before any lifecycle method reads them.
     */
    init {
        WebComponentImpl.newBuilder().build().injectActivity(this)
    }

    var id: String = ""
    var userName: String = ""
    /**
     * Stays -1 unless the UserBuyPresenter branch or the common path reads the vn param, whose
     * default is 0.
     */
    var vn: Int = -1
    private var context: WebViewActivity = this

    /**
     * The number of one-second ticks countDownUtil emits.
     */
    val count = 60L

    /**
     * Emits ticks 0 through 59 one second apart, starting at once. On the last tick (it == 59,
     * about 59 s in), it sets errMsg to true only if nothing has written errMsg yet. If errMsg
     * already holds any value, false included, the tick does nothing. Errors are swallowed by the
     * empty handler.
     */
    private fun countDownUtil() {
        var disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == count - 1 && errMsg.value == null) {
                        errMsg.value = true
                    }
                }, {
                })
        // The subscription goes to addDisposable along with the activity's other subscriptions, so
        // it is not left running on its own.
        addDisposable(disposable)
    }

    /**
     * Sets the Umeng key and the WeChat and QQ keys from AppConfig. initView calls this first, so
     * the ShareAction in toAndroidListener finds the platforms configured.
     */
    private fun initUm() {
        UMConfigure.init(this, AppConfig.getUmKey(this), "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(AppConfig.getWxAppId(this), AppConfig.getWxAppKey(this))
        PlatformConfig.setQQZone(AppConfig.getQqZoneKeyOne(this), AppConfig.getQqZoneKeyTwo(this))
    }

    /**
     * linkedMapOf keeps insertion order, so the query parameters come out in the order they are
     * put. isVip becomes "1" or "0" from the BaseTest permission. Every '+' is stripped from the
     * built query, so a value that contains one loses it.
     */
    fun loadUrlForCapabilityAssessment() {
        val hashMap = linkedMapOf<String, String>()
        hashMap["guid"] = userInfoCache.guid
        hashMap["userID"] = userInfoCache.userID.toString()
        hashMap["appEName"] = userInfoCache.appEName
        hashMap["from"] = "portal.app.example"
        hashMap["freeTry"] = ""
        hashMap["isVip"] = if (userInfoCache.hasFpPermission("BaseTest")) "1" else "0"
        hashMap["banciNameArr"] = functionPointUtil.getFreeVersionNames("BaseTest").toString()
        hashMap["clientType"] = "android_ys"
        val vipUrl = "https://assessment.app.example"
        val queryString = vipUrl + "?" + StringUtil.buildQuery(hashMap).replace("+", "")
        binding.webView.loadUrl(queryString)
    }

    /**
     * Sends the cached USER_ID and USER_PSD values plus app names to the case site, and requests
     * that cookies be cleared before the load. Unlike the two assessment loaders, it keeps any '+'
     * in the query.
     */
    fun loadUrlForClinicalCase() {
        val hashMap = linkedMapOf<String, String>()
        hashMap["usr"] = aCache.getAsString("USER_ID")
        hashMap["pwd"] = aCache.getAsString("USER_PSD")
        hashMap["appEName"] = userInfoCache.appEName
        hashMap["appCName"] = userInfoCache.appCName
        hashMap["source"] = "exampleapp"
        hashMap["client"] = "android"
        hashMap["ksuser"] = userInfoCache.userID.toString()
        CookieManager.getInstance().removeAllCookies { }
        val url = "https://cases.partner.example/#/login"
        val queryString = url + "?" + StringUtil.buildQuery(hashMap)
        binding.webView.loadUrl(queryString)
    }

    /**
     * Sends the same parameters as loadUrlForCapabilityAssessment plus goPage=newUser, to the same
     * host, with '+' stripped in the same way.
     */
    fun loadUrlForOrientationTest() {
        val hashMap = linkedMapOf<String, String>()
        hashMap["guid"] = userInfoCache.guid
        hashMap["userID"] = userInfoCache.userID.toString()
        hashMap["appEName"] = userInfoCache.appEName
        hashMap["from"] = "portal.app.example"
        hashMap["freeTry"] = ""
        hashMap["isVip"] = if (userInfoCache.hasFpPermission("BaseTest")) "1" else "0"
        hashMap["banciNameArr"] = functionPointUtil.getFreeVersionNames("BaseTest").toString()
        hashMap["clientType"] = "android_ys"
        hashMap["goPage"] = "newUser"
        val vipUrl = "https://assessment.app.example"
        val queryString = vipUrl + "?" + StringUtil.buildQuery(hashMap).replace("+", "")
        binding.webView.loadUrl(queryString)
    }

    /**
     * Umeng is set up before the layout is inflated. JavaScript is enabled here for every tag,
     * while the bridge and the other settings are added only by initWebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        initUm()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_three)
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun providerVMClass(): Class<WebViewViewModel>? {
        return WebViewViewModel::class.java
    }

    override fun startObserve() {
        // Any AbaseBean put into uiData, for example by the QuickLogin branches, is rendered by
        // WebContentObserver.
        viewModel.uiData.observe(this, WebContentObserver(this))
        // A false value is ignored. A true value reloads only for the three assessment tags, and
        // every other tag ignores it.
        errMsg.observe(context, Observer<Boolean> {
            if (it) {
                when (tag) {
                    "ZNCPpoint" -> loadUrlForCapabilityAssessment()
                    "ClinicalCase" -> loadUrlForClinicalCase()
                    "OrientationTest" -> loadUrlForOrientationTest()
                }
            }
        })
    }


    override fun initData() {
        // Reads the tag first because both the client's base URL and the branch below depend on
        // it.
        tag = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_tag), "") as String
        // For example, "kdsj_url" gives the study host, and every other tag, including unknown
        // ones, gives the web host.
        val url = when (tag) {
            "kdsj_url" -> "https://study.app.example"
            else -> "http://web.app.example"
        }
        // errMsg is handed to the client, so the page outcome feeds the same LiveData that the
        // countdown and the reload observer use.
        webViewClient =
            PayWebViewClient(errMsg, url)
        //将参与加载地址的逻辑进行区分
        var needCommon = true
        // Every branch except the two agreement tags clears needCommon. An unknown tag reaches
        // else, so only the title selection and getData run.
        when (tag) {
            //考试指南第二页
            "ExamGuideTwoPresenter" -> {
                // The default is "", and Gson returns null for empty input, which is why data is
                // null-checked before the title is set.
                val itemStr: String = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_json), "") as String
                data = GsonBuilder().create().fromJson(itemStr, ExamGuideBean.ChildBean.ChildsBeanX::class.java)
                if (data != null) {
                    binding.title.text = data!!.name
                }
                needCommon = false
            }
            //推送
            "JpushReceiver" -> {
                needCommon = false
                val itemStr: String = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_json), "") as String
                val jsBaseBean = GsonBuilder().create().fromJson(itemStr, JsBaseBean::class.java)
                // If the JSON is empty or null, the WebView is neither set up nor loaded, and only
                // the title stays unset.
                if (jsBaseBean != null) {
                    binding.title.text = jsBaseBean.title
                    Logger.log("250:   " + jsBaseBean.url)
                    initWebView(binding.webView)
                    binding.webView.loadUrl(jsBaseBean.url)
                }
            }
            "interactivity_url" -> {
                needCommon = false
                // Hides the whole title bar so the page fills the screen.
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                val url: String = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_url), "") as String
                initWebView(binding.webView)
                CookieManager.getInstance().removeAllCookies { }
                val hashMap = linkedMapOf<String, String>()
                hashMap["guid"] = userInfoCache.guid
                hashMap["clientType"] = "android_ys"
                val str = StringUtil.buildQuery(hashMap)
                val fullUrl = if (url.contains("?")) {
                    "$url&$str"
                } else {
                    "$url?$str"
                }
                binding.webView.loadUrl(fullUrl)
            }
            "kdsj_url" -> {
                showLoadingFinal()
                needCommon = false
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)
                CookieManager.getInstance().removeAllCookies {}
                val hashMap = linkedMapOf<String, String>()
                // The session guid is sent under the name token.
                hashMap["token"] = userInfoCache.guid
                hashMap["clientType"] = "android_ys"
                val queryString = "https://study.app.example/way?" + StringUtil.buildQuery(hashMap)
                binding.webView.loadUrl(queryString)
            }
            //职能测评
            "ZNCPpoint" -> {
                showLoadingFinal()
                needCommon = false
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                // initWebView runs before the load so the bridge and the client are in place when
                // the first page starts.
                initWebView(binding.webView)
                loadUrlForCapabilityAssessment()
                // Starts the countdown after the first load. If errMsg is still unset on the last
                // tick, the observer reloads the same URL.
                countDownUtil()
            }
            //临床病例
            "ClinicalCase" -> {
                showLoadingFinal()
                needCommon = false
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)
                loadUrlForClinicalCase()
                countDownUtil()
            }
            //定向测试
            "OrientationTest" -> {
                showLoadingFinal()
                needCommon = false
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)
                loadUrlForOrientationTest()
                countDownUtil()
            }
            //协议:AgreementPresenterNoWrite 购买协议:UserBuyPresenter 已签:AgreementPresenterAlready
            "AgreementPresenterNoWrite",
            "AgreementPresenterAlready" -> {
                needCommon = true
            }
            "UserBuyPresenter" -> {
                // The appID arrives under the intent_tag_time key. Its default is
                // userInfoCache.appID, and a passed 0 also falls back to that value.
                appID = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_time), userInfoCache.appID) as Int
                if (appID == 0) {
                    appID = userInfoCache.appID
                }
                vn = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_vn), 0) as Int
                binding.title.text = "专属保障协议"
                needCommon = false
            }
            "QuickLoginPresenterAgreement" -> {
                binding.title.text = "示例题库用户使用协议"
                //通过判断AgentCode的值,确定加载哪一份用户使用协议
                val abaseBean = AbaseBean()
                // The three listed agent codes get the alternate agreement, and every other code
                // gets the main one.
                if (AppConfig.getAgentCode(this) != "5188" && AppConfig.getAgentCode(this) != "5888" && AppConfig.getAgentCode(this) != "9137") {
                    abaseBean.imgUrl = "https://docs.app.example/agreement/mainUseProtocol.html"
                } else {
                    abaseBean.imgUrl = "https://docs.app.example/agreement/altUseProtocol.html"
                }
                // LiveData keeps this value, so WebContentObserver receives it even if it
                // registers after this assignment.
                viewModel.uiData.value = abaseBean
                needCommon = false
            }
            "QuickLoginPresenterConceal" -> {
                binding.title.text = "隐私政策"
                //通过判断AgentCode的值,确定加载哪一份隐私政策
                val abaseBean = AbaseBean()
                if (AppConfig.getAgentCode(this) != "5188" && AppConfig.getAgentCode(this) != "5888" && AppConfig.getAgentCode(this) != "9137") {
                    abaseBean.imgUrl = "https://docs.app.example/agreement/mainPrivacyPolicy.html"
                } else {
                    abaseBean.imgUrl = "https://docs.app.example/agreement/altPrivacyPolicy.html"
                }
                // Same handoff as the agreement branch: the URL is rendered through uiData, not
                // loaded directly.
                viewModel.uiData.value = abaseBean
                needCommon = false
            }
            else -> needCommon = false
        }
        // Only the two agreement tags reach here. They read name, vn, userName and appID from the
        // navigation params.
        if (needCommon) {
            name = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name), "") as String
            vn = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_vn), 0) as Int
            userName = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_username), "") as String
            appID = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_time), userInfoCache.appID) as Int
            if (appID == 0) {
                appID = userInfoCache.appID
            }
            if (userName.isEmpty()) {
                userName = ""
            }
            // id comes straight from the intent extra rather than through CCUtil. A missing extra
            // leaves id as "".
            intent.getStringExtra(context.resources.getString(R.string.intent_tag_id))?.let { id = it }
            if (id.isEmpty()) {
                id = ""
            }
            binding.title.text = "专属保障协议"
        }
        binding.title.isSelected = true
        getData()
    }

    /**
     * The base class runs first, then the view model loads its data with this activity as the
     * context.
     */
    override fun getData() {
        super.getData()
        viewModel.initData(context)
    }

    /**
     * throttleFirst passes the first tap and drops any others in the next 500 ms, so taps at 0 ms
     * and 200 ms call finish once.
     */
    override fun setListener() {
        var disposable = binding.titleLeft.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    finish()
                }
        addDisposable(disposable)
    }

    /**
     * null means no outcome yet. true triggers a reload for the assessment tags, and false is
     * ignored.
     */
    val errMsg: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Pages call this through the "KtJsUtil" interface, and WebView delivers such calls on its own
     * background thread rather than the main thread. The JSON's tag picks the action, and an
     * unknown tag does nothing.
     */
    @JavascriptInterface
    override fun toAndroidListener(json: String) {
        val jsData = GsonBuilder().create().fromJson(json, JsBaseBean::class.java)
        when (jsData.tag) {
            "gobuy" -> {
                val jsonData = jsData.banci
                if (jsonData == null || jsonData.isEmpty()) {
                    CC.obtainBuilder("ComponentApp").setActionName("UserBuyActivity").build().callAsync { _, _ -> }
                } else {
                    CC.obtainBuilder("ComponentApp").setActionName("UserBuyActivity").build().callAsync { _, _ -> }
                }

            }
            "shareApp" -> {
                // The page supplies the share link (url), title, thumbnail image (content) and
                // description (label). The panel offers QQ, WeChat, Qzone and WeChat Moments.
                val umWeb = UMWeb(jsData.url)
                umWeb.setTitle(jsData.title)
                umWeb.setThumb(UMImage(this, jsData.content))
                umWeb.setDescription(jsData.label)
                ShareAction(context).setDisplayList(
                        SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE
                ).withMedia(umWeb).open()
            }
            "addQQgroup" -> {
                joinQQGroup(context, jsData.androidKey)
            }
            "gologin" -> {
                // Finishes every activity on the stack before opening the splash screen, so the
                // user cannot return to this page.
                ActivityStackManager.getInstance().finishAll()
                AppRouter.openSplashActivity()
            }
            "back" -> {
                finish()
            }
            "isLoading" -> {
                // Posted to the UI thread because this method runs on the bridge thread, and
                // showing or hiding views needs the main thread.
                runOnUiThread(ShowHideRunnable(this, jsData))
            }

            //拨打电话
            "callPhone" -> {
                callPhone(context, jsData.content)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to Umeng so that share flows started from the "shareApp" branch
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The clients are detached and child views removed before destroy(), then the share API is
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearCache(true)
        binding.webView.setWebViewClient(null)
        binding.webView.setWebChromeClient(null)
        binding.webView.removeAllViews()
        binding.webView.destroy()
        UMShareAPI.get(context).release()
    }

    /**
     * Registers this activity as "KtJsUtil". A registered interface only becomes visible to pages
     * loaded after the call, which is why every branch calls this before loadUrl.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView(webView: WebView) {
        //开启web debug
        WebView.setWebContentsDebuggingEnabled(true)

        // Color 0 is fully transparent, so the layout behind the WebView shows until the page
        // paints.
        webView.setBackgroundColor(0)
        webView.addJavascriptInterface(this, "KtJsUtil")
        val webSettings = webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //支持DOM storage
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = 8388608
        webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        webSettings.setAllowFileAccess(true)
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)
        // This is the last cacheMode assignment, so the WebView bypasses its cache on every load.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.textZoom = 100 //不随系统字体变化
        //内容布局算法
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        //混用内外网，只针对5.0以上设备.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //自适应屏幕.
        webSettings.useWideViewPort = true
        // Together with useWideViewPort, zooms out so the page's full width fits the screen.
        webSettings.loadWithOverviewMode = true
        //不默认调用系统浏览器.
        webView.webViewClient = webViewClient
    }
}
