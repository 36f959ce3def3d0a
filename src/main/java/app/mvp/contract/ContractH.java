/*
 * Three nested interfaces, each empty of methods.
 */
package app.mvp.contract;

public interface ContractH {

    public interface ContractHA {
    }

    public interface ContractHB {
    }

    public interface ContractHC {
    }
}
