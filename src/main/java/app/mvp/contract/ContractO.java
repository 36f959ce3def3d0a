/*
 * Groups three nested interfaces, all without any methods.
 */
package app.mvp.contract;

public interface ContractO {

    public interface ContractOA {
    }

    public interface ContractOB {
    }

    public interface ContractOC {
    }
}
