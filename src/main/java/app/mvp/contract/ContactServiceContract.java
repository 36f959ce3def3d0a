package app.mvp.contract;

/**
 * 联系客服
 */
public interface ContactServiceContract {

    /**
     * Supplies the contact entries.
     */
    interface Model {
    }
}
