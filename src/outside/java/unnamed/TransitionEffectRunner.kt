/*
 * Runnable that walks the list in the effect's c field. For each entry whose operation yields a
 * non-null view, it passes that view and the container to a call on the operation; entries without
 * a view are skipped.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.DefaultSpecialEffectsController
import java.util.ArrayList

class TransitionEffectRunner(
    val effect: DefaultSpecialEffectsController.TransitionEffect,
    val container: ViewGroup
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        for (item in effect.c as ArrayList<DefaultSpecialEffectsController.g>) {
            val operation = item.a_5
            val view = operation.c.view
            if (view != null) {
                operation.a_5.a(view, container)
            }
        }
    }
}
