/*
 * Adds a flush call to the full BoardController contract it extends.
 */
package app.callback;

public interface ExtendedBoardController extends BoardController {
    void flush();
}
