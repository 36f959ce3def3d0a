/*
 * Builds the screen for entering or editing a shipping address, wiring a data-bound layout to a
 * ShippingAddressViewModel and to helper observer, consumer and filter objects that each receive
 * this activity. Injection runs at construction, so the injected fields are set before any
 * lifecycle hook uses them. initData fills the shared uiData bean either from a JSON map passed in
 * the intent or with placeholder region text, then binds it to the layout. Clicks are throttled
 * and routed to the helpers, and a save click must pass a chain of validators before
 * ConfirmDialogConsumer runs.
 */
package com.fenvatec.ksbao.talnevik.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.billy.cc.core.component.CCUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.talnevik.R
import com.fenvatec.ksbao.talnevik.databinding.ActivityShippingAddressBinding
import com.fenvatec.ksbao.talnevik.databinding.ItemShippingAddressBinding
import app.di.component2.AddressComponent
import app.address.view.AddressCityLoader
import app.address.view.AddressListObserver
import app.address.view.AddressMapTypeToken
import app.address.view.AddressTitleLoader
import app.address.view.AddressViewStateObserver
import app.address.view.ConfirmDialogConsumer
import app.address.view.ExitConfirmConsumer
import app.address.view.HideKeyboardConsumer
import app.address.view.ItemClickListener
import app.address.view.LoadFailureObserver
import app.address.view.NameContentValidator
import app.address.view.NameEmptyFilter
import app.address.view.NameEmptyValidator
import app.address.view.NameLengthValidator
import app.address.view.PhoneRegexFilter
import app.address.view.ShippingAddressRefresher
import app.address.view.ShowDisplayConsumer
import app.address.view.StrNumEmptyFilter
import app.address.view.TaskErrorConsumer
import app.address.view.TitleEmptyFilter
import app.injection.NetRepository
import app.address.navigation.StringSplitter
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShippingAddressActivity :BaseActivityB<ShippingAddressViewModel>(){

    /**
     * Set by the injection call in the init block, not by the framework.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache:ACache

    override fun initView() {
        // The binding field must be assigned here before initData or setListener read its views.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_shipping_address) as ActivityShippingAddressBinding

    }

    override fun providerVMClass(): Class<ShippingAddressViewModel>?=ShippingAddressViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // Each LiveData is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed.
        viewModel.run {
            //观察数据
            successData.observe(this@ShippingAddressActivity, AddressListObserver(this@ShippingAddressActivity))
            errorMessage.observe(this@ShippingAddressActivity, LoadFailureObserver(this@ShippingAddressActivity))
            // isClick belongs to the activity, not the view model, and is qualified so it is not
            // resolved against the view model inside run.
            this@ShippingAddressActivity.isClick.observe(this@ShippingAddressActivity, AddressViewStateObserver(this@ShippingAddressActivity))
        }
    }
    lateinit var binding: ActivityShippingAddressBinding
    lateinit var adapter:DataBindingAdapterA<AbaseBean>
    val uiData= AbaseBean()
    val context=this
    val provinceList= mutableListOf<AbaseBean>()
    val cityList= mutableListOf<AbaseBean>()
    val districtList= mutableListOf<AbaseBean>()
    var provinceName=""
    var orderID=""
    var cityName=""
    var cityPrefix=""
    var provincePrefix=""
    var jsonData=""
    /**
     * Starts at 1 in initData; AddressViewStateObserver reacts to every value written here.
     */
    val isClick= MutableLiveData<Int>()
    val repository: NetRepository by lazy {
        NetRepository()
    }
    private fun createRegionAdapter(): DataBindingAdapterA<AbaseBean> =
        object : DataBindingAdapterA<AbaseBean>(R.layout.item_shipping_address, null) {
            // Rows without a data binding are skipped; executePendingBindings applies the bean at
            // once instead of on the next frame.
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val binding = helper.getBinding<ItemShippingAddressBinding>()
                if (binding != null) {
                    binding.setBean(item)
                    binding.executePendingBindings()
                }
            }
        }
    init {
        // Runs in the constructor, so the three injected fields exist before onCreate.
        AddressComponent.builder().build().inject(this)
    }
    override fun getData() {
        super.getData()
        // Starts the address list request; results reach AddressListObserver or, on error,
        // LoadFailureObserver.
        viewModel.loadAddressList()
    }
    override fun initData() {
        // The adapter must be created here because setListener attaches an item click listener to
        // it.
        adapter=createRegionAdapter()
        binding.addressList.adapter=adapter
        binding.titleText.text="填写收货信息"
        uiData.functionPoint="提交"
        uiData.isDisplay.set(true)
        isClick.value=1
        getData()
        orderID = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_id), "") as String
        // The branch depends only on the navigation parameter: when it is empty, the id and JSON
        // are read from the intent extras and the form is prefilled.
        if(orderID.isEmpty()){
            this.intent.getStringExtra(resources.getString(R.string.intent_tag_id))?.let {
                orderID = it
            }
            this.intent.getStringExtra(resources.getString(R.string.intent_tag_json))?.let {
                jsonData = it
            }
            //json 对象换map
            var typeToken= AddressMapTypeToken().type
            // The JSON is parsed into a string map, so the name, phone, address and details keys
            // are read as strings.
            var jsonObject = GsonBuilder().create().fromJson<Any>(jsonData, typeToken) as Map<String, String>
            uiData.setName(jsonObject["name"])
            uiData.setStrNum(jsonObject["phone"])
            uiData.obsName.set(jsonObject["address"])
            uiData.setTitle(jsonObject["details"])
            //收货地址转化
            jsonObject["address"]?.let {
                // Indexes 0 to 2 are read, so the address text must split into at least three
                // parts, which fill the three region fields.
                var name =StringSplitter().splitWords(it)
                uiData.obsContent.set(name[0])
                uiData.obsTitle.set(name[1])
                uiData.obsLabel.set(name[2])
            }
            uiData.obsName.set(jsonObject["address"])
        }else{
            // With a navigation id present, all three region fields start with the same prompt
            // text.
            uiData.obsContent.set("请选择")
            uiData.obsTitle.set("请选择")
            uiData.obsLabel.set("请选择")
        }
        // Bound last so the layout sees every field set above.
        binding.setBean(uiData)
    }
    override fun setListener() {
        // throttleFirst passes the first click in each 500 ms window and drops the rest; each
        // subscription is registered with addDisposable.
        binding.hintText
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ExitConfirmConsumer(this))
            .let { addDisposable(it) }
        binding.firstRow
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(HideKeyboardConsumer(this))
            .let { addDisposable(it) }
        binding.firstIcon
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ShowDisplayConsumer(this))
            .let { addDisposable(it) }
        binding.phoneLabel
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ShippingAddressRefresher(this))
            .let { addDisposable(it) }
        binding.defaultLabel
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AddressTitleLoader(this))
            .let { addDisposable(it) }
        binding.addressLabel
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AddressCityLoader(this))
            .let { addDisposable(it) }
        binding.saveButton
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS) // 添加节流 0.5秒内的重复点击，就舍弃掉。
            .filter(NameEmptyValidator(this))
            .filter(NameContentValidator(this))
            .filter(NameLengthValidator(this))
            .filter(StrNumEmptyFilter(this))
            .filter(PhoneRegexFilter(this))
            .filter(NameEmptyFilter(this))
            .filter(TitleEmptyFilter(this))
            .subscribe(ConfirmDialogConsumer(this),TaskErrorConsumer)
            .let { addDisposable(it) }
        // Needs adapter, so setListener must run after initData.
        adapter.setOnItemClickListener(ItemClickListener(this))
    }
}
