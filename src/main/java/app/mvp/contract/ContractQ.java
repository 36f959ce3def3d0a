/*
 * Nests three interfaces, each with no methods declared.
 */
package app.mvp.contract;

public interface ContractQ {

    public interface ContractQA {
    }

    public interface ContractQB {
    }

    public interface ContractQC {
    }
}
