/*
 * Two empty interfaces and a view that shows a title string.
 */
package app.mvp.contract;

public interface ContractW {

    public interface ContractWA {
    }

    public interface ContractWView {
        void showTitle(String title);
    }

    public interface ContractWC {
    }
}
