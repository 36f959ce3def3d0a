/*
 * Holds three nested interfaces, none declaring any method.
 */
package app.mvp.contract;

public interface ContractP {

    public interface ContractPA {
    }

    public interface ContractPB {
    }

    public interface ContractPC {
    }
}
