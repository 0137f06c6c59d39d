/*
 * A Runnable that passes View.INVISIBLE and the held list to
 * FragmentTransitionHelper.setViewsVisibility.
 */
package unnamed

import android.view.View
import java.util.ArrayList

class TransitionViewsRunnable(val transitioningViews: ArrayList<Any?>) : Runnable {
    override fun run() {
        FragmentTransitionHelper.setViewsVisibility(View.INVISIBLE, transitioningViews)
    }
}
