/*
 * Process-wide notification permission answer, PENDING until some code assigns status.
 */
package permission

enum class PermissionStatus { PENDING, GRANTED, DENIED }

/** The answer to the notification permission that the splash asks for. */
object PermissionRegistry {
    var status = PermissionStatus.PENDING
}
