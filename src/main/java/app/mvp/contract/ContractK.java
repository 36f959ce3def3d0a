/*
 * Contains three nested interfaces that declare no methods.
 */
package app.mvp.contract;

public interface ContractK {

    public interface ContractKA {
    }

    public interface ContractKB {
    }

    public interface ContractKC {
    }
}
