/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package net.quarotro.android.configdata.models

class ReservedConfigModel
