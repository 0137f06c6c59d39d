/*
 * Abstract base for an object that acts for a host FragmentActivity, holding it along with a
 * Handler and an AppFragmentManager; subclasses supply refresh, feature checks, inflation, dumping
 * and the host.
 */
package unnamed

import android.os.Handler
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import java.io.PrintWriter

abstract class HostActivityDelegate<H>(activity: FragmentActivity) : ExpandableView(0) {
  val activity: FragmentActivity? = activity
  val hostActivity: FragmentActivity = activity
  /**
   * The no-argument Handler binds to the constructing thread's Looper, so instances must be built
   * on a thread that has one.
   */
  val handler: Handler = Handler()

  val helper: AppFragmentManager = AppFragmentManager()

  abstract fun onRefresh()
  
  abstract fun hasFeature(name: String): Boolean
  
  abstract fun getLayoutInflater(): LayoutInflater
  
  abstract fun dump(writer: PrintWriter, args: Array<String?>?)

  abstract fun provideHost(): FragmentActivity
}
