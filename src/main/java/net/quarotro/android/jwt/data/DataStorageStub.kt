/*
 * Declares an empty public class with no members or behavior.
 */
package net.quarotro.android.jwt.data

public class DataStorageStub
