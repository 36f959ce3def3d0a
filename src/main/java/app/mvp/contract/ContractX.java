/*
 * Contains three nested interfaces, none of which declares any method.
 */
package app.mvp.contract;

public interface ContractX {

    public interface ContractXA {
    }

    public interface ContractXB {
    }

    public interface ContractXC {
    }
}
