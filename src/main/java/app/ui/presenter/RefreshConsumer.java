package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Consumer;

/**
 * When a NetBackBean arrives, tells the ResultCardPresenter to save the exam result; the bean's
 * contents are not read.
 */
public class RefreshConsumer implements Consumer<NetBackBean> {
    public final ResultCardPresenter presenter;

    public RefreshConsumer(ResultCardPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(NetBackBean netBackBean) throws Exception {
        presenter.saveExamResult();
    }
}
