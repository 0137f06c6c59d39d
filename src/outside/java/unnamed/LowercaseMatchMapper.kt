/*
 * Type 0 replaces a regex match with value, lowercased when the match is already all lowercase, so
 * "abc" with "Foo" gives "foo". Other types return UserJavascriptInterfaceBase.c applied to value
 * and a BrazeUser.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import kotlin.text.MatchResult

class LowercaseMatchMapper(
	val value: String,
	val type: Int,
) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		when (type) {
			0 -> {
				val matched = (p1 as MatchResult).value

				val lowercased = matched.lowercase()
				val larger = if (matched == lowercased) value.lowercase() else value

				return larger
			}
			else -> return UserJavascriptInterfaceBase.c(value, p1 as BrazeUser)
		}
	}
}
