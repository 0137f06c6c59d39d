/*
 * Holds one playback event record, and Gson maps each of its fields to the JSON key in its
 * @SerializedName annotation. Identity and context values come in through the constructor. The
 * playback counters and haptics flags start at zero or false and are filled in later through the
 * setters, as are the replaceable time, insertId, endTime and cueVersion. equals and hashCode
 * cover the same fields, and both compare the merchant-code array by its content. channel is left
 * out of equals, hashCode and toString. The nested builder only keeps a nullable copy of each
 * constructor value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The constructor values declared as var (time, insertId, endTime and cueVersion) can be replaced
 * through their setters, while the vals stay fixed for the life of the object. city is the only
 * nullable value, and with Gson's default settings a null city is left out of the serialized JSON.
 */
class PlaybackProperties(
    @SerializedName("token")
    private val token: String,
    @SerializedName("time")
    private var time: Long,
    @SerializedName("distinct_id")
    private val distinctId: String,
    @SerializedName("insert_id")
    private var insertId: String,
    @SerializedName("startTime")
    private val startTime: String,
    @SerializedName("endTime")
    private var endTime: String,
    @SerializedName("sdkVersion")
    private val sdkVersion: String,
    @SerializedName("applicationId")
    private val applicationId: String,
    @SerializedName("merchantName")
    private val merchantName: String,
    @SerializedName("merchantId")
    private val merchantId: String,
    @SerializedName("mcc")
    private val merchantCategoryCode: Array<String>,
    @SerializedName("country")
    private val country: String,
    @SerializedName("city")
    private val city: String?,
    @SerializedName("cueName")
    private val cueName: String,
    @SerializedName("cueVersion")
    private var cueVersion: String,
) {
    /**
     * Each counter starts at 0 and changes only through its own setter, which stores the given Int
     * as it is. No range check is made and no counter is worked out from the others, so total is
     * whatever was last set.
     */
    @SerializedName("failure")
    private var failure: Int = 0

    @SerializedName("success")
    private var success: Int = 0

    @SerializedName("total")
    private var total: Int = 0

    @SerializedName("animationOnly")
    private var animationOnly: Int = 0

    @SerializedName("soundOnly")
    private var soundOnly: Int = 0

    @SerializedName("animationAndSound")
    private var animationAndSound: Int = 0

    @SerializedName("animationFailure")
    private var animationFailure: Int = 0

    @SerializedName("soundFailure")
    private var soundFailure: Int = 0

    @SerializedName("animationAndSoundFailure")
    private var animationAndSoundFailure: Int = 0

    @SerializedName("unknownFailure")
    private var unknownFailure: Int = 0

    @SerializedName("mutedPlay")
    private var mutedPlay: Int = 0

    /**
     * The haptics flags stay false until setHapticsEnabled or setHapticsSupported is called.
     */
    @SerializedName("hapticsEnabled")
    private var hapticsEnabled: Boolean = false

    @SerializedName("hapticsSupported")
    private var hapticsSupported: Boolean = false

    @SerializedName("hapticsPlay")
    private var hapticsPlay: Int = 0

    /**
     * Every instance gets "Android" here, and Gson serializes it like any other field, but equals,
     * hashCode and toString never read it.
     */
    @SerializedName("channel")
    private val channel: String = "Android"

    /**
     * Every setter writes a field that equals and hashCode read. Changing one while the object is
     * a key in a HashMap or a member of a HashSet leaves it filed under its old hash.
     */
    fun setHapticsEnabled(hapticsEnabled: Boolean) {
        this.hapticsEnabled = hapticsEnabled
    }

    fun setHapticsPlay(hapticsPlay: Int) {
        this.hapticsPlay = hapticsPlay
    }

    fun setHapticsSupported(hapticsSupported: Boolean) {
        this.hapticsSupported = hapticsSupported
    }

    fun setInsertId(insertId: String) {
        this.insertId = insertId
    }

    fun setMutedPlay(mutedPlay: Int) {
        this.mutedPlay = mutedPlay
    }

    fun setSoundFailure(soundFailure: Int) {
        this.soundFailure = soundFailure
    }

    fun setSoundOnly(soundOnly: Int) {
        this.soundOnly = soundOnly
    }

    fun setSuccess(success: Int) {
        this.success = success
    }

    /**
     * Replaces the constructor time, and hashCode hashes the new value as a Long, which folds its
     * upper and lower 32 bits together.
     */
    fun setTime(time: Long) {
        this.time = time
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    fun setUnknownFailure(unknownFailure: Int) {
        this.unknownFailure = unknownFailure
    }

    /**
     * Keeps a nullable field for each of the fifteen constructor values, and each stays null until
     * assigned. Apart from city, the matching constructor parameters are non-null, so each of
     * these must be set before its value can be passed on.
     */
    class PlaybackPropertiesBuilder {
        @JvmField
        var token: String? = null
        @JvmField
        var time: Long? = null
        @JvmField
        var distinctId: String? = null
        @JvmField
        var insertId: String? = null
        @JvmField
        var startTime: String? = null
        @JvmField
        var endTime: String? = null
        @JvmField
        var sdkVersion: String? = null
        @JvmField
        var applicationId: String? = null
        @JvmField
        var merchantName: String? = null
        @JvmField
        var merchantId: String? = null
        @JvmField
        var merchantCategoryCode: Array<String>? = null
        @JvmField
        var country: String? = null
        @JvmField
        var city: String? = null
        @JvmField
        var cueName: String? = null
        @JvmField
        var cueVersion: String? = null
    }

    fun getAnimationAndSound(): Int {
        return this.animationAndSound
    }

    fun getAnimationAndSoundFailure(): Int {
        return this.animationAndSoundFailure
    }

    fun getAnimationFailure(): Int {
        return this.animationFailure
    }

    fun getAnimationOnly(): Int {
        return this.animationOnly
    }

    fun getCity(): String? {
        return this.city
    }

    /**
     * Checks the fields in declaration order and returns false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaybackProperties) {
            return false
        }
        if (this.token != other.token) {
            return false
        }
        if (this.time != other.time) {
            return false
        }
        if (this.distinctId != other.distinctId) {
            return false
        }
        if (this.insertId != other.insertId) {
            return false
        }
        if (this.startTime != other.startTime) {
            return false
        }
        if (this.endTime != other.endTime) {
            return false
        }
        if (this.sdkVersion != other.sdkVersion) {
            return false
        }
        if (this.applicationId != other.applicationId) {
            return false
        }
        if (this.merchantName != other.merchantName) {
            return false
        }
        if (this.merchantId != other.merchantId) {
            return false
        }
        // contentEquals compares the merchant codes element by element. Two separate arrays
        // holding the same codes in the same order count as equal, but the same codes in another
        // order do not.
        if (!this.merchantCategoryCode.contentEquals(other.merchantCategoryCode)) {
            return false
        }
        if (this.country != other.country) {
            return false
        }
        if (this.city != other.city) {
            return false
        }
        if (this.cueName != other.cueName) {
            return false
        }
        if (this.cueVersion != other.cueVersion) {
            return false
        }
        if (this.failure != other.failure) {
            return false
        }
        if (this.success != other.success) {
            return false
        }
        if (this.total != other.total) {
            return false
        }
        if (this.animationOnly != other.animationOnly) {
            return false
        }
        if (this.soundOnly != other.soundOnly) {
            return false
        }
        if (this.animationAndSound != other.animationAndSound) {
            return false
        }
        if (this.animationFailure != other.animationFailure) {
            return false
        }
        if (this.soundFailure != other.soundFailure) {
            return false
        }
        if (this.animationAndSoundFailure != other.animationAndSoundFailure) {
            return false
        }
        if (this.unknownFailure != other.unknownFailure) {
            return false
        }
        if (this.mutedPlay != other.mutedPlay) {
            return false
        }
        if (this.hapticsEnabled != other.hapticsEnabled) {
            return false
        }
        if (this.hapticsSupported != other.hapticsSupported) {
            return false
        }
        // hapticsPlay is the last field checked and decides the result once every earlier field
        // has matched.
        return this.hapticsPlay == other.hapticsPlay
    }

    fun getCountry(): String {
        return this.country
    }

    fun getCueName(): String {
        return this.cueName
    }

    fun getCueVersion(): String {
        return this.cueVersion
    }

    /**
     * Folds the same fields as equals, in the same order: each step multiplies the running hash by
     * 31 and adds the next field's hash. This keeps objects that are equal by equals at the same
     * hash, and an Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        // contentHashCode hashes the merchant codes by their elements, so it agrees with
        // contentEquals in equals.
        var hash = (((((((((((token.hashCode() * 31
                + time.toLong().hashCode()) * 31
                + distinctId.hashCode()) * 31
                + insertId.hashCode()) * 31
                + startTime.hashCode()) * 31
                + endTime.hashCode()) * 31
                + sdkVersion.hashCode()) * 31
                + applicationId.hashCode()) * 31
                + merchantName.hashCode()) * 31
                + merchantId.hashCode()) * 31
                + merchantCategoryCode.contentHashCode()) * 31
                + country.hashCode()) * 31
        // A null city adds 0, and hapticsEnabled adds 1 for true and 0 for false.
        hash = (((((((((((((((hash + (city?.hashCode() ?: 0)) * 31
                + cueName.hashCode()) * 31
                + cueVersion.hashCode()) * 31
                + failure.hashCode()) * 31
                + success.hashCode()) * 31
                + total.hashCode()) * 31
                + animationOnly.hashCode()) * 31
                + soundOnly.hashCode()) * 31
                + animationAndSound.hashCode()) * 31
                + animationFailure.hashCode()) * 31
                + soundFailure.hashCode()) * 31
                + animationAndSoundFailure.hashCode()) * 31
                + unknownFailure.hashCode()) * 31
                + mutedPlay.hashCode()) * 31
                + (if (hapticsEnabled) 1 else 0)) * 31
        // For example, if the running hash is 5, hapticsSupported is true and hapticsPlay is 2,
        // the result is (5 + 1) * 31 + 2 = 188.
        return ((hash + (if (hapticsSupported) 1 else 0)) * 31
                + hapticsPlay.hashCode())
    }

    fun getFailure(): Int {
        return this.failure
    }

    fun getHapticsPlay(): Int {
        return this.hapticsPlay
    }

    fun getMerchantId(): String {
        return this.merchantId
    }

    fun getMutedPlay(): Int {
        return this.mutedPlay
    }

    fun getSdkVersion(): String {
        return this.sdkVersion
    }

    fun getSoundFailure(): Int {
        return this.soundFailure
    }

    fun getSoundOnly(): Int {
        return this.soundOnly
    }

    fun getStartTime(): String {
        return this.startTime
    }

    fun getSuccess(): Int {
        return this.success
    }

    fun getTotal(): Int {
        return this.total
    }

    fun getUnknownFailure(): Int {
        return this.unknownFailure
    }

    fun setAnimationAndSound(animationAndSound: Int) {
        this.animationAndSound = animationAndSound
    }

    /**
     * Prints every field except channel, in declaration order, and labels the output Properties(
     * rather than with the class name. contentToString lists the merchant codes instead of showing
     * the array's identity, and a null city prints as null.
     */
    override fun toString(): String {
        return "Properties(token=${token}" +
                ", time=${time}" +
                ", distinctId=${distinctId}" +
                ", insertId=${insertId}" +
                ", startTime=${startTime}" +
                ", endTime=${endTime}" +
                ", sdkVersion=${sdkVersion}" +
                ", applicationId=${applicationId}" +
                ", merchantName=${merchantName}" +
                ", merchantId=${merchantId}" +
                ", merchantCategoryCode=${merchantCategoryCode.contentToString()}" +
                ", country=${country}" +
                ", city=${city}" +
                ", cueName=${cueName}" +
                ", cueVersion=${cueVersion}" +
                ", failure=${failure}" +
                ", success=${success}" +
                ", total=${total}" +
                ", animationOnly=${animationOnly}" +
                ", soundOnly=${soundOnly}" +
                ", animationAndSound=${animationAndSound}" +
                ", animationFailure=${animationFailure}" +
                ", soundFailure=${soundFailure}" +
                ", animationAndSoundFailure=${animationAndSoundFailure}" +
                ", unknownFailure=${unknownFailure}" +
                ", mutedPlay=${mutedPlay}" +
                ", hapticsEnabled=${hapticsEnabled}" +
                ", hapticsSupported=${hapticsSupported}" +
                ", hapticsPlay=${hapticsPlay}" +
                ")"
    }

    fun setAnimationAndSoundFailure(animationAndSoundFailure: Int) {
        this.animationAndSoundFailure = animationAndSoundFailure
    }

    fun setAnimationFailure(animationFailure: Int) {
        this.animationFailure = animationFailure
    }

    fun setAnimationOnly(animationOnly: Int) {
        this.animationOnly = animationOnly
    }

    fun setCueVersion(cueVersion: String) {
        this.cueVersion = cueVersion
    }

    fun setEndTime(endTime: String) {
        this.endTime = endTime
    }

    /**
     * failure is its own counter, and setting animationFailure, soundFailure,
     * animationAndSoundFailure or unknownFailure leaves it unchanged.
     */
    fun setFailure(failure: Int) {
        this.failure = failure
    }
}
