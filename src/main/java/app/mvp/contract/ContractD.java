/*
 * Holds three nested interfaces, none of which declares any method.
 */
package app.mvp.contract;

public interface ContractD {

    public interface ContractDA {
    }

    public interface ContractDB {
    }

    public interface ContractDC {
    }
}
