/*
 * Builds the fixed list of customer-service contact entries (QQ, phone and a WeChat official
 * account) that callers read through getContactItems. The constructor first injects its lazy
 * dependencies through a newly built PageComponentImpl. It then fills the list, taking the QQ and
 * phone values from the injected UserManager.
 */
package app.presenter;

import android.app.Activity;

import app.di.answerpage.PageComponentImpl;
import app.mvp.contract.ContactServiceContract;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContactServicePresenter2 extends BaseVideoModel implements ContactServiceContract.Model {

    /**
     * Filled once in the constructor in display order: QQ, phone, WeChat.
     */
    public ArrayList<AbaseBean> contactItems;

    @Inject
    public Lazy<UserManager> userInfo;
    @Inject
    public Lazy<FpPermissionManager> appConfig;
    @Inject
    public Lazy<ACache> settings;

    public ArrayList<AbaseBean> getContactItems() {
        return contactItems;
    }

    /**
     * A scratch reference reused for each entry. After construction it points at the last entry,
     * the WeChat one.
     */
    public AbaseBean contactItem;


    public ContactServicePresenter2(Activity activity) {
        super(activity);
        // Injection must run first, because userInfo is read just below and would otherwise still
        // be null.
        PageComponentImpl.builder().build().inject(this);
        contactItems = new ArrayList<>();
        contactItem = new AbaseBean();
        contactItem.setFunctionPoint("");
        contactItem.setName("客服QQ ");
        contactItem.setResourceId(R.mipmap.contactservice_qq);
        // userInfo.get() resolves the Lazy on first use. The QQ and phone strings are copied into
        // the tags once, so later changes in UserManager do not reach this list.
        contactItem.setTag(userInfo.get().getServiceQQ());
        contactItems.add(contactItem);
        contactItem = new AbaseBean();
        contactItem.setFunctionPoint("");
        contactItem.setName("客服电话");
        contactItem.setResourceId(R.mipmap.contactservice_phone);
        contactItem.setTag(userInfo.get().getServicePhone());
        contactItems.add(contactItem);
        contactItem = new AbaseBean();
        contactItem.setFunctionPoint("");
        contactItem.setName("微信公众号");
        contactItem.setResourceId(R.mipmap.contactservice_weixin);
        contactItem.setTag("题海学堂");
        contactItems.add(contactItem);
    }

}
