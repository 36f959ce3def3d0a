/*
 * Merge step for the Observable.zip in LiveListPresenter: it takes one response from each of the
 * three detail queries and packs their data parts into a single LiveBean for LiveDataObserver.
 */
package app.live.presenter;

import com.norvetec.baodian.entity.LiveBean;
import com.norvetec.baodian.entity.LiveNextShowBean;
import com.norvetec.baodian.entity.LiveOtherBean;
import com.norvetec.baodian.entity.LiveQueryClassBean;

import io.reactivex.functions.Function3;

public class LiveZipFunction implements Function3<LiveQueryClassBean, LiveNextShowBean, LiveOtherBean, LiveBean> {

        public final LiveListPresenter presenter;

        public LiveZipFunction(LiveListPresenter presenter) {
            this.presenter = presenter;
        }


        /**
         * zip calls apply only once all three sources have emitted; the class, next-show and
         * small-class data become dataBeans, nextDataBean and listBean, and a thrown exception
         * goes to onError.
         */
        @Override
        public LiveBean apply(LiveQueryClassBean lessonClassBean, LiveNextShowBean liveNextShowBean, LiveOtherBean smallClassBean) throws Exception {
            //使用zip将多个数据合并bean
            LiveBean liveBean = new LiveBean();
            liveBean.setDataBeans(lessonClassBean.getData());
            liveBean.setNextDataBean(liveNextShowBean.getData());
            liveBean.setListBean(smallClassBean.getData());
            return liveBean;

        }

}
