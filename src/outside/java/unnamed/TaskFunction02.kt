/*
 * Packs three no-argument tasks into one Function0 chosen by _i. Value 0 runs the target's
 * perform, 1 loads a class through the target's class loader, and any other value returns an
 * external call's result for target.
 */
package unnamed

public class TaskFunction02(
	public val target: Any?,
	public val _i: Int
) : Function0<Any?> {
	override fun invoke(): Any? {
      when (_i) {
         0 -> {
            invoke1()
            return Unit
         }
         1 -> {
            return invoke0()
         }
         else -> {
            return com.braze.requests.c.a(this.target)
         }
      }
   }

   private fun invoke0(): Any {
      // loadClass throws ClassNotFoundException when the provider class cannot be found.
      return (this.target as WindowExtensionsLoader).classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
   }

   private fun invoke1() {
	  (this.target as ActionTarget).perform()
   }
}
