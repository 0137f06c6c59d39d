package unnamed

class SetTextCallback(
    val state: MutableValue<String>
) : (String) -> Unit {
    override fun invoke(result: String) {
        state.value = result
    }
}
