/*
 * Picks a call by kind and casts payload to fit it. Kind 2 runs a callback and returns Unit; any
 * unlisted kind treats payload as a Class.
 */
package unnamed

import com.braze.Braze
import net.quarotro.android.mvp.splash.SplashActivity

internal class DispatchingSupplier2(val payload: Any, val kind: Int) : Function0<Any> {

	override fun invoke(): Any {
		when (kind) {
			0 -> return Braze.L1(payload as String)
			1 -> return AppIconSupplier(payload as SplashActivity)()
			2 -> {
				val r = payload as Function0<Unit?>
				r.invoke()
				return Unit
			}
			else -> {
				val cls = payload as Class<*>
				return com.braze.events.d.b(cls)
			}
		}
	}
}
