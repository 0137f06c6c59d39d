package net.quarotro.android

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.Logger2

data class RuntimeConfiguration(
    val cacheSize: Long,
    val mainRealmUrl: String,
    val auRealmUrl: String,
    val mobilePayMerchantIdDenmark: String?,
    val mobilePayMerchantIdFinland: String?,
    val findRatingAndFeedbackSurveyMonkeyHash: String?,
) : Parcelable {
    
    /**
     * Runtime detection state, not a constructor property, so equals, hashCode, toString and the
     * parcel all leave it out.
     */
    @JvmField
    var espressoDetected: AtomicBoolean? = null
    
    /**
     * Returns one millisecond under Espresso and the requested timeout otherwise; the class lookup
     * runs only on the first call, under this instance's lock.
     */
    fun resolveTimeoutMillis(normalTimeoutMillis: Long): Long {
        synchronized(this) {
            if (espressoDetected == null) {
                // Set to false before the lookup, so a missing class leaves a cached false and the
                // lookup is never repeated.
                espressoDetected = AtomicBoolean(false)
                try {
                    Class.forName("android.support.test.espresso.Espresso")
                    espressoDetected!!.set(true)
                } catch (e: ClassNotFoundException) {
                    // A missing Espresso class is the normal case outside tests; it is only
                    // logged.
                    Logger2.forest.logExceptionMessage(e, "Non Unit Test Run. Espresso class not detected.")
                }
            }

            if (espressoDetected!!.get()) {
                return oneMillisecond
            }
        }
        // Converting milliseconds to milliseconds returns the value unchanged, for example 5000
        // stays 5000.
        return TimeUnit.MILLISECONDS.toMillis(normalTimeoutMillis)
    }

    /**
     * Field order differs from the constructor, and absent optional strings contribute 0.
     */
    override fun hashCode(): Int {
        var result = mainRealmUrl.hashCode()
        result = result * 31 + auRealmUrl.hashCode()
        result = result * 31 + cacheSize.hashCode()
        result = result * 31 + (mobilePayMerchantIdDenmark?.hashCode() ?: 0)
        result = result * 31 + (mobilePayMerchantIdFinland?.hashCode() ?: 0)
        result = result * 31 + (findRatingAndFeedbackSurveyMonkeyHash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RuntimeConfiguration(mainRealmUrl=$mainRealmUrl, auRealmUrl=$auRealmUrl, cacheSize=$cacheSize, " +
            "mobilePayMerchantIdDenmark=$mobilePayMerchantIdDenmark, " +
            "mobilePayMerchantIdFinland=$mobilePayMerchantIdFinland, " +
            "findRatingAndFeedbackSurveyMonkeyHash=$findRatingAndFeedbackSurveyMonkeyHash)"
    }

    /**
     * The write order must match the read order in ParcelCreator.createFromParcel exactly, or
     * fields are read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mainRealmUrl)
            writeString(auRealmUrl)
            writeLong(cacheSize)
            writeString(mobilePayMerchantIdDenmark)
            writeString(mobilePayMerchantIdFinland)
            writeString(findRatingAndFeedbackSurveyMonkeyHash)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator: Parcelable.Creator<RuntimeConfiguration> {
        override fun createFromParcel(parcel: Parcel): RuntimeConfiguration {
            val mainRealmUrl = parcel.readString()
            val auRealmUrl = parcel.readString()
            val cacheSize = parcel.readLong()
            val mobilePayMerchantIdDenmark = parcel.readString()
            val mobilePayMerchantIdFinland = parcel.readString()
            val findRatingAndFeedbackSurveyMonkeyHash = parcel.readString()
            // The two realm URLs are always written from non-null values, so the non-null
            // assertions hold for parcels this class wrote.
            return RuntimeConfiguration(
                cacheSize,
                mainRealmUrl!!,
                auRealmUrl!!,
                mobilePayMerchantIdDenmark,
                mobilePayMerchantIdFinland,
                findRatingAndFeedbackSurveyMonkeyHash
            )
        }

        override fun newArray(size: Int): Array<RuntimeConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuntimeConfiguration> = ParcelCreator()

        // Timeout used instead of the requested one while running under Espresso
        @JvmField
        val oneMillisecond = TimeUnit.MILLISECONDS.toMillis(1)
    }
}
