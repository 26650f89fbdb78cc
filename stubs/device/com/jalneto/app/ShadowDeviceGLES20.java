// Stand-in for the device's OpenGL ES 2.0 driver (Robolectric has no GPU; its GLES20 calls draw
// nothing): on top of Robolectric's ShadowGLES20 it answers the buffer forms of the status queries
// that libGDX's ShaderProgram makes, so shaders compile and link, and names a GL version.
// Registered in robolectric.properties.
package com.jalneto.app;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        if (pname == GLES20.GL_COMPILE_STATUS) {
            params.put(0, GLES20.GL_TRUE);
        }
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        if (pname == GLES20.GL_LINK_STATUS) {
            params.put(0, GLES20.GL_TRUE);
        }
    }

    @Implementation
    protected static String glGetString(int name) {
        // Every name gets this string, where a driver answers vendor, renderer, version and
        // extensions separately.
        return DeviceGL.VERSION;
    }
}
