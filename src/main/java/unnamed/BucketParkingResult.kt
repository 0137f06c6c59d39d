package unnamed

/**
 * What starting a bucket parking gives back (BucketParkingRepoImpl.startBucketParking): one case
 * per ParkingResponse case, the success holding the started parking as a BucketParking.
 */
sealed interface BucketParkingResult {
    data class AuthNeeded(val url: String, val paymentProcessRef: String) : BucketParkingResult

    data class Error(val params: TaxableParkingParams?, val code: Long, val message: String) : BucketParkingResult

    data class LocalParker(val packageEntry: PackageSelection2) : BucketParkingResult

    data class Success(val parking: BucketParking, val timeWarningAdjusted: Boolean) : BucketParkingResult
}
