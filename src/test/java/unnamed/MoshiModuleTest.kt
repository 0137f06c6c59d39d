package unnamed

import net.quarotro.android.ongoingparkingrepo.network.Parking
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's Moshi reads an ongoing parking with the payment device it is paid with (a sealed type chosen by "type"). */
class MoshiModuleTest {
    @Test
    fun anOngoingParkingReadsItsPaymentCard() {
        val json = """{"id":7,"orderParkingId":null,"orderId":null,"parkingType":"NORMAL_TIME","parkingOperatorId":3,
            "payment":{"type":"CARD","paymentProfileId":"p1","paymentProfileDeviceId":"d1",
            "data":{"cardExpStatus":"VALID","cardExpDate":"12/30","lastFourDigits":"4242","maskedCardNumber":null,"cardVendor":"VISA","zipCode":null}}}"""

        val parking = MoshiModule.provideMoshi(MoshiModule).adapter(Parking::class.java).fromJson(json)!!

        val card = parking.payment as ClientPaymentProfileDevice.CardDetails
        assertEquals("4242", card.data.lastFourDigits)
        assertEquals("d1", card.paymentProfileDeviceId)
    }
}
