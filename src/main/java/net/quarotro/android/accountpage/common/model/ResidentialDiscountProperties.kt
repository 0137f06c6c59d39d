package net.quarotro.android.accountpage.common.model

/**
 * The personal account page's residential discount (declared nowhere; written from its one caller, the personal
 * account view model's state, which holds none until one is set: nothing reads a member of it yet).
 */
class ResidentialDiscountProperties
