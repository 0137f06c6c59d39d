// Piece of unnamed/ParkingMappersKt.kt (Parking.toOngoingParking): the last argument of the OngoingParking
// constructor call, moved in session 6 wave 11 (the file passes null in its place). It waits for a mapper from
// ClientPaymentProfileDevice to this version's PaymentProfile2 (id + PaymentFlags: isRemovable, isExpirable,
// isDefault); PaymentDeviceMapper.kt (payments/repo/paymentprofiles/models/response) builds the PaymentProfile2 of
// another version (DeviceFlags, Card2, paymentProfileDeviceId). Back in the file, the argument replaces
// `lastPaymentProfileDevice = null` and the import below returns.

// import (after the import of net.quarotro.android.parkingarearepo.ParkingAreaType)
import net.quarotro.android.payments.repo.paymentprofiles.models.response.PaymentDeviceMapper

// last argument of OngoingParking(...) (original names; the version's names are paymentProfileId, device)
        lastPaymentProfileDevice = payment?.let {
            // Built only when payment is present; otherwise lastPaymentProfileDevice is null. The
            // profile id comes from commonParams, and the device is derived from the whole payment
            // object.
            OngoingParking.LastPaymentProfileDevice(
                clientPaymentProfileId = it.commonParams.paymentProfileId,
                clientPaymentProfileDevice = PaymentDeviceMapper.map(payment = it),
            )
        }
