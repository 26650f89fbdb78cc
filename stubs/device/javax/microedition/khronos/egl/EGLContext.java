// Stand-in for the device's EGL (Robolectric has no GPU): android-all's EGLContext hands out the
// native EGLImpl, which can't load on the JVM. This one's EGL10 reports one config that fits, so
// libGDX's OpenGL ES 2.0 check passes, and answers every other call with false, 0 or null.
// It sits on the test class path ahead of android-all.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                // Sets num_config to one but leaves the configs array unfilled, where a real EGL
                // fills it.
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[4])[0] = 1;
                    return true;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
