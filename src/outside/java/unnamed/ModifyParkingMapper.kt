/*
 * RxJava mapping function that passes any payload to the extend-parking mapper and casts the
 * result to ModifyParking; any other result fails the cast.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ModifyParking

internal class ModifyParkingMapper(private val extendParkingMapper: ExtendParkingMapper) : io.reactivex.functions.Function<Any, ModifyParking> {
    override fun apply(updatedPayload: Any): ModifyParking {
        return extendParkingMapper.invoke(updatedPayload) as ModifyParking
    }
}
