package unnamed

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import net.quarotro.android.mfv.models.MfvInputData

/**
 * The MFV verify route's input (ARG_MFV_INPUT_DATA) as AcquisitionNavigationImpl.openMfv writes it:
 * one path segment of the six fields joined by "|", in MfvInputData's order, missing values as
 * "null". The entry's arguments hold it as the parcelable the verify view model reads.
 */
class MfvInputDataNavType : NavType<MfvInputData>(false) {
    override fun get(bundle: Bundle, key: String): MfvInputData? =
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, MfvInputData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        }

    override fun parseValue(value: String): MfvInputData {
        val fields = value.split("|").map { it.takeUnless { field -> field == "null" } }
        return MfvInputData(fields[0].toBoolean(), fields[1], fields[2], fields[3], fields[4], fields[5])
    }

    override fun put(bundle: Bundle, key: String, value: MfvInputData) {
        bundle.putParcelable(key, value)
    }
}
