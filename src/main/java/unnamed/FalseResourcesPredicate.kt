/*
 * A shared predicate over Resources that answers false for every input it is given.
 */
package unnamed

import android.content.res.Resources

internal object FalseResourcesPredicate : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = false
}
