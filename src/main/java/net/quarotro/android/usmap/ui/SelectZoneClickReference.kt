package net.quarotro.android.usmap.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ZoneSelectionCallbacks

// Declared nowhere; written from its one caller, UsMapBottomContentLambda: the compiler's reference to the bound
// callbacks' onSelectZoneClick(J)V, which the selected area's card calls with the area's id.
@Suppress("FunctionName")
internal class SelectZoneClickReference(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Long, Any?> {

    override fun invoke(areaId: Long): Unit = (receiver as ZoneSelectionCallbacks).onSelectZoneClick(areaId)
}
