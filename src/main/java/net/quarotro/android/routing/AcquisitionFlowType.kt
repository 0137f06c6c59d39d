package net.quarotro.android.routing

/**
 * The sign-up flow: one piece of personal information (phone or email) or two.
 */
enum class AcquisitionFlowType {
    OnePII,
    TwoPII,
}
