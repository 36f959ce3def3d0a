/*
 * Holds one view taking a result string and two empty interfaces.
 */
package app.mvp.contract;

/**
 * 结果相关的接口
 */
public interface ResultContract {

    public interface ResultView {
        void onResult(String info);
    }

    public interface ResultViewB {
    }

    public interface ResultViewC {
    }
}
