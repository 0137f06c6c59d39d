package unnamed

/**
 * Kind 1: PreLoadBroadcastReceiver's two balance requests both arrived; the pre-load is done.
 */
class CombineKind(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = true
}
