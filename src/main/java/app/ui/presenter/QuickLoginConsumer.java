/*
 * On each Unit event, builds a fresh parameter map whose key is the intent_tag_tag string
 * resource, read through the presenter's activity, and whose value is
 * "QuickLoginPresenterConceal", then asks RouteNavigator to open a web view with it.
 */
package app.ui.presenter;

import com.norvetec.baodian.R;

import kotlin.Unit;

import app.util2.RouteNavigator;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class QuickLoginConsumer implements Consumer<Unit> {

    public final QuickLoginPresenter presenter;

    public QuickLoginConsumer(QuickLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Unit event) throws Exception {
        Map<String, Object> intentParams;
        intentParams = new HashMap<>();
        intentParams.put(presenter.activity.getResources().getString(R.string.intent_tag_tag), "QuickLoginPresenterConceal");

        RouteNavigator.INSTANCE.navigateToWebView(intentParams);
    }

}
