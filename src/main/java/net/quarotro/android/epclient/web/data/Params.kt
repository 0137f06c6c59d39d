package net.quarotro.android.epclient.web.data

/**
 * Empty marker type that ParamsAdapter reads and writes polymorphically.
 */
interface Params
