/*
 * Decides whether to look up the free-trial status. For a true ZJTest flag it returns
 * ChapterMenuPresenter.loadSprintConfig on the io scheduler; otherwise it emits a single false. It
 * fills the last slot of TestMenuLoader's zip.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class FreeTestChecker implements Function<Boolean, ObservableSource<Boolean>> {
    public final TestMenuLoader loader;

    public FreeTestChecker(TestMenuLoader loader) {
        this.loader = loader;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean isZjTest) throws Exception {
        if (isZjTest) {
            return ChapterMenuPresenter.loadSprintConfig(loader.repository)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        } else {
            Boolean falseValue = false;
            return Observable.just(falseValue);
        }
    }
}
