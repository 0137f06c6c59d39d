package unnamed

class SharedStateHolder2 : UnsetLongSource {
    companion object {
        /**
         * A single state shared by every instance, starting from PointerKeyboardModifiers(0).
         */
        val sharedState: MutableValue<PointerKeyboardModifiers> =
            androidx.compose.runtime.mutableStateOf(PointerKeyboardModifiers(0))
    }
}
