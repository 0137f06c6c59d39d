/*
 * A single-method contract that takes a view and a float array holding a matrix; implementations
 * decide what is done with them.
 */
package unnamed

import android.view.View

interface MatrixApplier {
    fun transformMatrix(view: View, matrix: FloatArray)
}
