/*
 * Three singleton statuses, each overriding toString with a short label; for example, PostedStatus
 * prints as "Post".
 */
package unnamed

sealed class PostStatus {
    data object PostedStatus : PostStatus() {
        override fun toString(): String {
            return "Post"
        }
    }

    data object OpenStatus : PostStatus() {
        override fun toString(): String {
            return "Open"
        }
    }

    data object UnknownStatus : PostStatus() {
        override fun toString(): String {
            return "Unknown"
        }
    }
}
