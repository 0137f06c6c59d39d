package net.quarotro.android.carrepo.models

/** The server refused a car change because the car is priced through a business account (error code 14208). */
class B2bCarBasedPricingException : Exception()
