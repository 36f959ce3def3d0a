/*
 * Holds three nested interfaces; not one of them declares a method.
 */
package app.mvp.contract;

/**
 * 空白的Contract接口
 */
public interface EmptyContractB {

    public interface EmptyContractBA {
    }

    public interface EmptyContractBB {
    }

    public interface EmptyContractBC {
    }
}
