/*
 * One lambda serves two unrelated jobs, chosen by mode at construction. Payload and the invoke
 * argument are cast to different types in each branch, so a mismatched mode or argument throws
 * ClassCastException.
 */
package unnamed

// Mode 0 fills a sealed class descriptor; any other mode deletes the SystemIdInfo row of a work spec id.
class SealedDescriptorOrDeleteFunction(
    val payload: Any,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val sealedInfo = payload as SealedClassInfo
                val builder = o as ClassSerialDescriptorBuilder
                BuiltinSerializerHelper.useStringCompanion(String.Companion)
                // Gives the descriptor two elements: "type" as a string, and "value" whose serial
                // name wraps the base class's simple name, e.g.
                // kotlinx.serialization.Sealed<Shape>.
                builder.element("type", StringSerializer.descriptor)
                builder.element(
                    "value",
                    SealedDescriptorFactory.build(
                        "kotlinx.serialization.Sealed<" + sealedInfo.baseClass.simpleName + ">",
                        SingletonBase.FirstSingleton.INSTANCE,
                        arrayOf<SerialDescriptor>(),
                        SealedSerializerLambda(sealedInfo)
                    )
                )
                val annotations = sealedInfo.classAnnotations
                builder.annotations = annotations
            }
            else -> {
                val workSpecId = payload as String
                val connection = o as SqlConnection
                // The ? placeholder is bound to workSpecId as parameter 1, so the id never enters
                // the SQL text.
                val statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?")
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
