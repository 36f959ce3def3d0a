/*
 * Callback interface that receives a single string of parameters.
 */
package app.interfaces;

public interface AndroidBridgeListener {
    /**
     * Android桥梁的回调
     */
    void toAndroidListener(String params);
}
