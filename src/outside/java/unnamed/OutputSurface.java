/*
 * Immutable value holding an EGL surface together with its width and height. It implements
 * OutputSurfaceSpec with value-based equality.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface extends OutputSurfaceSpec {

    public final EGLSurface eglSurface;

    public final int width;

    public final int height;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        // Only eglSurface is checked, because equals and hashCode call its methods. Width and
        // height are stored without any range check.
        if (eglSurface == null) {
            throw new NullPointerException("Null eglSurface");
        }
        this.eglSurface = eglSurface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final EGLSurface getEglSurface() {
        return eglSurface;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final String toString() {
        return "OutputSurface{eglSurface=" + eglSurface + ", width=" + width + ", height=" + height + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is judged through the OutputSurfaceSpec getters, so an equal spec of another
        // implementation also matches.
        if (o instanceof OutputSurfaceSpec) {
            OutputSurfaceSpec that = (OutputSurfaceSpec)o;
            return this.eglSurface.equals(that.getEglSurface()) && this.width == that.getWidth() && this.height == that.getHeight();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field, in the same order that equals compares
        // them. Overflow wraps silently. For example, starting from 1, the first step gives
        // 1000003 before the surface hash is mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.eglSurface.hashCode();
        h$ *= 1000003;
        h$ ^= this.width;
        h$ *= 1000003;
        h$ ^= this.height;
        return h$;
    }
}
