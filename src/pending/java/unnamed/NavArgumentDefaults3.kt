package unnamed

class NavArgumentDefaults3(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Kind 0 is a string argument defaulting to the empty string. Other kinds wrap a
    // DimensionValue's value in a FloatAnimationVector.
    when (this.kind) {
      0 -> {
        val builder = p1 as ArgumentSpecBuilder
        builder.setType(NavArgumentDefault.stringType)
        builder.setValue("")
        return Unit
      }
      else -> {
        return FloatAnimationVector((p1 as DimensionValue).value)
      }
    }
  }
}
