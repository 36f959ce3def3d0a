/*
 * Loads each emitted URL string into the web view returned by the JsBridge activity's
 * checkNetwork.
 */
package app.defend.bridge;

import io.reactivex.functions.Consumer;

public class LoadUrlConsumer implements Consumer<String> {

    public final JsBridge host;

    public LoadUrlConsumer(JsBridge host) {
        this.host = host;
    }

    @Override
    public void accept(String s) throws Exception {
        // 读取Url
        JsBridge.getActivity(host).checkNetwork()
                .loadUrl(s);
    }
}
