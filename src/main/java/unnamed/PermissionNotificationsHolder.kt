/*
 * Holds one LocationPermissionHandler, exposed as a plain JVM field.
 */
package unnamed

class PermissionNotificationsHolder(@JvmField val permissionNotifications: LocationPermissionHandler)
