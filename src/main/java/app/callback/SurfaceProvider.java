/*
 * Creates named GLFrameSurface objects of a given width and height, and attaches or detaches them.
 */
package app.callback;

import com.lanberio.opengles.GLFrameSurface;

public interface SurfaceProvider {
    GLFrameSurface createSurface(String name, int width, int height);
    void attachSurface(GLFrameSurface surface);
    void detachSurface(GLFrameSurface surface);
}
