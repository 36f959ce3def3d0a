/*
 * On each click event it builds a one-entry map, keyed by the intent_tag_tag string resource with
 * the value "QuickLoginPresenterAgreement", and asks RouteNavigator to open a web view with it.
 * The key is looked up through the owner's activity on every click, so that field must be non-null
 * then.
 */
package app.ui.presenter;

import com.norvetec.baodian.R;

import app.util2.RouteNavigator;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class QuickLoginAgreementConsumer implements Consumer<Unit> {
    public final QuickLoginPresenter owner;

    public QuickLoginAgreementConsumer(QuickLoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Unit jumpClickEvent) throws Exception {
        Map map = new HashMap<String, Object>();
        map.put(owner.activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterAgreement");
        RouteNavigator.INSTANCE.navigateToWebView(map);
    }
}
