package net.quarotro.android.carrepo.models

/** The server refused the car because its plate is blacklisted (error code 11367). */
class CarBlacklisted : Exception()
