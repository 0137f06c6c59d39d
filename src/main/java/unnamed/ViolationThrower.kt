/*
 * Runnable that throws the given fragment strict-mode Violation each time it runs.
 */
package unnamed

import androidx.fragment.app.strictmode.Violation

class ViolationThrower(
    name: String,
    val violation: Violation,
) : Runnable {

    override fun run() {
        throw violation
    }
}
