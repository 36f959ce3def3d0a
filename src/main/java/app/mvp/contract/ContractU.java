/*
 * One view interface taking a message string, plus two empty ones.
 */
package app.mvp.contract;

public interface ContractU {

    public interface ContractUView {
        void showMessage(String message);
    }

    public interface ContractUB {
    }

    public interface ContractUC {
    }
}
