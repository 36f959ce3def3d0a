/*
 * Declares two setup methods, initUtil and initData; the interface fixes no call order.
 */
package app.ui.callback;

public interface Initializable {
    void initUtil();

    void initData();
}
