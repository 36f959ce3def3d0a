/*
 * Nests a view with one showMessage method plus two empty interfaces.
 */
package app.mvp.contract;

public interface ContractT {

    public interface ContractTView {
        void showMessage(String message);
    }

    public interface ContractTB {
    }

    public interface ContractTC {
    }
}
