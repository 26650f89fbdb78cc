// Stand-in for the device's EGL context handle (Robolectric has no GPU): android-all's one builds
// the native GLImpl, which can't load on the JVM, whenever EGL10's constants are first read.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        // Null here, where android-all's returns its GLImpl.
        return null;
    }
}
