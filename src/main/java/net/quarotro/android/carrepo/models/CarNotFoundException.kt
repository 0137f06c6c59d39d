package net.quarotro.android.carrepo.models

/** The car to edit is not in the cached car list, or its edit could not be applied. */
class CarNotFoundException : Exception()
