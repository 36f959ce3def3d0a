/*
 * Groups three nested interfaces, none of which declares any method.
 */
package app.mvp.contract;

public interface ViewContractC {

    public interface ViewContractCA {
    }

    public interface ViewContractCB {
    }

    public interface ViewContractCC {
    }
}
