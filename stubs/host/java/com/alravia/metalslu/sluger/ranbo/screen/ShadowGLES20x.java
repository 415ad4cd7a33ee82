/*
 * Stand-in for the device's GL ES 2.0 renderer, for the Robolectric host only: shaders compile and
 * link, the version is 2.0, and nothing is drawn.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

@Implements(GLES20.class)
public class ShadowGLES20x extends ShadowGLES20 {
    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        if (pname == GLES20.GL_COMPILE_STATUS)
            params.put(0, 1);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        if (pname == GLES20.GL_LINK_STATUS)
            params.put(0, 1);
    }

    @Implementation
    protected static String glGetString(int name) {
        // Names other than the version give an empty string here.
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
    }
}
