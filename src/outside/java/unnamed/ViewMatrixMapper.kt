/*
 * Fills a 4x4 float matrix for a view by resetting it to identity and then walking the view
 * hierarchy. Recursion handles the topmost View ancestor first and the given view last. For each
 * view, matrixBuffer is reset and set to a translation by the negated scroll, then to a
 * translation by the view's position, and each time it is handed to matrix.c. A view's own matrix
 * follows when it is not the identity. The topmost view uses its location in the window as its
 * position instead of left and top.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.c

class ViewMatrixMapper(val matrixBuffer: FloatArray) : MatrixApplier {
    /**
     * Reused scratch space that getLocationInWindow fills for the topmost view only.
     */
    val location = IntArray(2)

    override fun transformMatrix(view: View, matrix: FloatArray) {
        Mat4.setIdentity(matrix)
        accumulate(view, matrix)
    }

    fun accumulate(view: View, matrix: FloatArray) {
        val parent = view.parent
        if (parent is View) {
            // Recursing before handling this view means the parent's steps are passed to matrix.c
            // first.
            accumulate(parent, matrix)

            // For a view with scrollX 10 and left 50, this branch passes an x translation of -10
            // and then one of 50.
            val newX = -view.scrollX.toFloat()
            val newY = -view.scrollY.toFloat()
            Mat4.setIdentity(matrixBuffer)
            Mat4.translate(matrixBuffer, newX, newY)
            matrix.c(matrixBuffer)

            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Mat4.setIdentity(matrixBuffer)
            Mat4.translate(matrixBuffer, left, top)
            matrix.c(matrixBuffer)
        } else {
            // A view whose parent is not a View ends the recursion, so its window location stands
            // in for left and top.
            view.getLocationInWindow(location)

            val newX = -view.scrollX.toFloat()
            val newY = -view.scrollY.toFloat()
            Mat4.setIdentity(matrixBuffer)
            Mat4.translate(matrixBuffer, newX, newY)
            matrix.c(matrixBuffer)

            val left = location[0].toFloat()
            val top = location[1].toFloat()
            Mat4.setIdentity(matrixBuffer)
            Mat4.translate(matrixBuffer, left, top)
            matrix.c(matrixBuffer)
        }
        // An identity view matrix is skipped. Otherwise it is copied into matrixBuffer by
        // MatrixOps.setFrom, which overwrites the last translation held there.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity()) {
            MatrixOps.setFrom(viewMatrix, matrixBuffer)
            matrix.c(matrixBuffer)
        }
    }
}
