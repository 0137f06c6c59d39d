/*
 * Internal subclass of RoomTable that adds no members or overrides.
 */
package unnamed

internal class AppDatabase : RoomTable() {
}
