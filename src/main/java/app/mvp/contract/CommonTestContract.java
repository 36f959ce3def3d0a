/*
 * Empty model marker with no declared methods; implementers define their own.
 */
package app.mvp.contract;

/**
 * Chapter tests' data (CommonTestPresenter): resetting, submitting and the achievement counts.
 */
public interface CommonTestContract {

    interface Model {
    }
}
