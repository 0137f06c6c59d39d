/*
 * Callback chosen by kind: 1 sets a long type with default -1 and state false, 0 sets the required
 * type, others return p1 as String.
 */
package unnamed

class NavArgumentConfigurator6(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      1 -> {
        val builder = p1 as ArgumentSpecBuilder
        builder.setType(NavArgumentDefault.longType)
        builder.state.value = false
        builder.setValue(-1L)
        return Unit
      }
      0 -> {
        val builder = p1 as ArgumentSpecBuilder
        builder.setType(NavArgumentDefault.requiredArgType)
        return Unit
      }
      else -> {
        return p1 as String
      }
    }
  }
}
