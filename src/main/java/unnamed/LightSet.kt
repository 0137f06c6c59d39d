/*
 * Holds one theme's drawable ids in a single vararg array and gives each one a getter that reads a
 * fixed place in that array on every call. Nothing is checked when the set is built, so a set that
 * is too short fails only when a getter past its end is read. The pin getters count back from the
 * end of the array, while the named getters count forward from the start. With the 89 ids the
 * named getters reach (indexes 0 to 88), both meet: primaryPin reads the same id as chargingPin,
 * and pinSecondary through pinDefault read the same ids as parkingCameraPin through parkingPin.
 */
package unnamed

import androidx.annotation.DrawableRes

/**
 * One theme's set of pin and illustration drawables, in the order DarkParkStringBundleFactory lists
 * them: the charging pin first, then the emotional images, the four parking pins (camera, quick card, off-street
 * garage, plain) and, last, the upload-invoice image (the order FeatureFlagPairs.featureFlags names them in:
 * ..., parkingCameraPin, parkingQuickcardPin, parkingOffstreetPin, parkingPin, emotionalUploadInvoice).
 */
class LightSet(@DrawableRes vararg val ids: Int) {
    /**
     * Reads index 0, the same id as chargingPin. On an empty set, first() throws
     * NoSuchElementException rather than the index error the other getters give.
     */
    @get:DrawableRes
    val primaryPin: Int get() = ids.first()

    /**
     * Counts from the end: with 89 ids, 89 - 5 = 84, which is parkingCameraPin's index. With fewer
     * than five ids the index is negative and the read throws.
     */
    @get:DrawableRes
    val pinSecondary: Int get() = ids[ids.size - 5]

    /**
     * With 89 ids, 89 - 4 = 85, the same id as parkingQuickcardPin.
     */
    @get:DrawableRes
    val pinTertiary: Int get() = ids[ids.size - 4]

    /**
     * With 89 ids, 89 - 3 = 86, the same id as parkingOffstreetPin.
     */
    @get:DrawableRes
    val pinQuaternary: Int get() = ids[ids.size - 3]

    /**
     * With 89 ids, 89 - 2 = 87, parkingPin's index. The last id, emotionalUploadInvoice at 88, is
     * never reached by the end-relative getters.
     */
    @get:DrawableRes
    val pinDefault: Int get() = ids[ids.size - 2]

    // Each id under the name FeatureFlagPairs.featureFlags reads it by (AppTheme.images.<name>), at its place in the set.
    @get:DrawableRes
    val chargingPin: Int get() = ids[0]
    /**
     * The emotional images start here, at index 1 right after the charging pin, and run without
     * gaps to index 83 (emotionalWc).
     */
    @get:DrawableRes
    val emotionalAddCarPositive: Int get() = ids[1]
    @get:DrawableRes
    val emotionalAddMopPositive: Int get() = ids[2]
    @get:DrawableRes
    val emotionalAddUser: Int get() = ids[3]
    @get:DrawableRes
    val emotionalAirport: Int get() = ids[4]
    @get:DrawableRes
    val emotionalB2B: Int get() = ids[5]
    @get:DrawableRes
    val emotionalB2BPersonalized: Int get() = ids[6]
    @get:DrawableRes
    val emotionalB2BPremium: Int get() = ids[7]
    @get:DrawableRes
    val emotionalBarrier: Int get() = ids[8]
    @get:DrawableRes
    val emotionalCameraParking: Int get() = ids[9]
    @get:DrawableRes
    val emotionalCameraPhoto: Int get() = ids[10]
    @get:DrawableRes
    val emotionalCheckBox: Int get() = ids[11]
    @get:DrawableRes
    val emotionalCity: Int get() = ids[12]
    @get:DrawableRes
    val emotionalCompatibility: Int get() = ids[13]
    @get:DrawableRes
    val emotionalCoverageWorldwide: Int get() = ids[14]
    @get:DrawableRes
    val emotionalCustomerBase: Int get() = ids[15]
    @get:DrawableRes
    val emotionalCustomerCare: Int get() = ids[16]
    @get:DrawableRes
    val emotionalCustomerSatisfaction: Int get() = ids[17]
    @get:DrawableRes
    val emotionalDifferentMop: Int get() = ids[18]
    @get:DrawableRes
    val emotionalDownload: Int get() = ids[19]
    @get:DrawableRes
    val emotionalEvc1: Int get() = ids[20]
    @get:DrawableRes
    val emotionalEvc2: Int get() = ids[21]
    @get:DrawableRes
    val emotionalErrands: Int get() = ids[22]
    @get:DrawableRes
    val emotionalFind: Int get() = ids[23]
    @get:DrawableRes
    val emotionalFindCharge: Int get() = ids[24]
    @get:DrawableRes
    val emotionalFindOffstreetParking: Int get() = ids[25]
    @get:DrawableRes
    val emotionalFines: Int get() = ids[26]
    @get:DrawableRes
    val emotionalFlexible: Int get() = ids[27]
    @get:DrawableRes
    val emotionalFreedom: Int get() = ids[28]
    @get:DrawableRes
    val emotionalGetControl: Int get() = ids[29]
    @get:DrawableRes
    val emotionalGetFun: Int get() = ids[30]
    @get:DrawableRes
    val emotionalGuestParking: Int get() = ids[31]
    @get:DrawableRes
    val emotionalHello: Int get() = ids[32]
    @get:DrawableRes
    val emotionalInCarIntegration: Int get() = ids[33]
    @get:DrawableRes
    val emotionalInCarSolution: Int get() = ids[34]
    @get:DrawableRes
    val emotionalLove: Int get() = ids[35]
    @get:DrawableRes
    val emotionalMail: Int get() = ids[36]
    @get:DrawableRes
    val emotionalMobilePaidParking: Int get() = ids[37]
    @get:DrawableRes
    val emotionalMultipleAccess: Int get() = ids[38]
    @get:DrawableRes
    val emotionalNoPnd: Int get() = ids[39]
    @get:DrawableRes
    val emotionalNoTickets: Int get() = ids[40]
    @get:DrawableRes
    val emotionalOffStreetParking: Int get() = ids[41]
    @get:DrawableRes
    val emotionalOnOffStreetParking: Int get() = ids[42]
    @get:DrawableRes
    val emotionalOther: Int get() = ids[43]
    @get:DrawableRes
    val emotionalPairDevice: Int get() = ids[44]
    @get:DrawableRes
    val emotionalPairDevice2: Int get() = ids[45]
    @get:DrawableRes
    val emotionalParkInCar: Int get() = ids[46]
    @get:DrawableRes
    val emotionalParkingDashboard: Int get() = ids[47]
    @get:DrawableRes
    val emotionalParkingData: Int get() = ids[48]
    /**
     * ids is an exposed IntArray and no getter caches its result, so writing into the array
     * changes what this getter and every other getter returns.
     */
    @get:DrawableRes
    val emotionalParkingHistoryRegistration: Int get() = ids[49]
    @get:DrawableRes
    val emotionalParkingNotes: Int get() = ids[50]
    @get:DrawableRes
    val emotionalParkingOperators: Int get() = ids[51]
    @get:DrawableRes
    val emotionalParkingProbability: Int get() = ids[52]
    @get:DrawableRes
    val emotionalParkingReminder: Int get() = ids[53]
    @get:DrawableRes
    val emotionalPayFast: Int get() = ids[54]
    @get:DrawableRes
    val emotionalPermits: Int get() = ids[55]
    @get:DrawableRes
    val emotionalPricing: Int get() = ids[56]
    @get:DrawableRes
    val emotionalProlongDescriptive: Int get() = ids[57]
    @get:DrawableRes
    val emotionalProlongTimeBenefit: Int get() = ids[58]
    @get:DrawableRes
    val emotionalQuickRegister: Int get() = ids[59]
    @get:DrawableRes
    val emotionalReferral: Int get() = ids[60]
    @get:DrawableRes
    val emotionalRegionalCoverage: Int get() = ids[61]
    @get:DrawableRes
    val emotionalRegistration: Int get() = ids[62]
    @get:DrawableRes
    val emotionalSaveMoney: Int get() = ids[63]
    @get:DrawableRes
    val emotionalSaveTime: Int get() = ids[64]
    @get:DrawableRes
    val emotionalSecurity: Int get() = ids[65]
    @get:DrawableRes
    val emotionalSelectCar: Int get() = ids[66]
    @get:DrawableRes
    val emotionalSelectSocket: Int get() = ids[67]
    @get:DrawableRes
    val emotionalSelfService: Int get() = ids[68]
    @get:DrawableRes
    val emotionalSimple: Int get() = ids[69]
    @get:DrawableRes
    val emotionalSingleInvoice: Int get() = ids[70]
    @get:DrawableRes
    val emotionalSmart: Int get() = ids[71]
    @get:DrawableRes
    val emotionalSmartHub: Int get() = ids[72]
    @get:DrawableRes
    val emotionalSpinWheelParking: Int get() = ids[73]
    @get:DrawableRes
    val emotionalSpinWheelStopExtend: Int get() = ids[74]
    @get:DrawableRes
    val emotionalSplitCost: Int get() = ids[75]
    @get:DrawableRes
    val emotionalStartDescriptive: Int get() = ids[76]
    @get:DrawableRes
    val emotionalStartParking: Int get() = ids[77]
    @get:DrawableRes
    val emotionalStopDescriptive: Int get() = ids[78]
    @get:DrawableRes
    val emotionalTapToFind: Int get() = ids[79]
    @get:DrawableRes
    val emotionalTechHelp: Int get() = ids[80]
    @get:DrawableRes
    val emotionalThumbsUp: Int get() = ids[81]
    @get:DrawableRes
    val emotionalVehicleRegistration: Int get() = ids[82]
    /**
     * Last emotional image before the four parking pins. An id inserted anywhere before this point
     * shifts every later fixed index, while the end-relative pin getters still land on the same
     * last ids.
     */
    @get:DrawableRes
    val emotionalWc: Int get() = ids[83]
    /**
     * Matches pinSecondary only while the set holds exactly 89 ids; in a longer set the two read
     * different ids.
     */
    @get:DrawableRes
    val parkingCameraPin: Int get() = ids[84]
    @get:DrawableRes
    val parkingQuickcardPin: Int get() = ids[85]
    @get:DrawableRes
    val parkingOffstreetPin: Int get() = ids[86]
    /**
     * Index 87, also read by pinDefault in an 89-id set.
     */
    @get:DrawableRes
    val parkingPin: Int get() = ids[87]
    /**
     * Highest fixed index, so a theme must pass at least 89 ids, or reading this getter throws
     * ArrayIndexOutOfBoundsException.
     */
    @get:DrawableRes
    val emotionalUploadInvoice: Int get() = ids[88]
}
