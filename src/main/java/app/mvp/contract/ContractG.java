/*
 * Nests three interfaces; none of them declares a method.
 */
package app.mvp.contract;

public interface ContractG {

    public interface ContractGA {
    }

    public interface ContractGB {
    }

    public interface ContractGC {
    }
}
