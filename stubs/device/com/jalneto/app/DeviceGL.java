// Stand-in for the device's GL thread (Robolectric gives no GL surface, so GLSurfaceView never
// calls libGDX's renderer): creates the surface, sizes it to 480x800, which runs jalneto.create(),
// and draws a frame on each call, idling the main looper after it as the device's UI thread would.
package com.jalneto.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class DeviceGL {

    static final String VERSION = "OpenGL ES 2.0";

    /** The GL10 that the GL thread hands to the renderer: libGDX only reads its version strings. */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? VERSION : null);

    final AndroidGraphics graphics;

    DeviceGL(AndroidLauncher activity) {
        graphics = (AndroidGraphics) activity.getGraphics();
        // Passes a null EGLConfig, where GLSurfaceView passes its chosen config.
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, Constants.APP_W, Constants.APP_H);
        frame();
    }

    void frame() {
        graphics.onDrawFrame(GL);
        shadowOf(getMainLooper()).idle();
    }
}
