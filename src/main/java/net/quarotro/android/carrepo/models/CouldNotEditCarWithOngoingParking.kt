package net.quarotro.android.carrepo.models

/** The server refused to edit a car that has an ongoing parking (error code 14206). */
class CouldNotEditCarWithOngoingParking : Exception()
