/*
 * Fans every log call out to the trees held in the volatile trees array. Forest is itself a Tree
 * whose overrides loop over that array and forward the same arguments to each entry. Callers log
 * through the single forest instance, and whatever array is assigned to trees at call time decides
 * who receives the message. With the default empty array, every call does nothing. Each Tree also
 * carries a per-thread explicit tag, which Forest.tag sets on all current trees.
 */
package unnamed

/**
 * A logger that forwards logs to all installed trees.
 */
object Logger2 {
    @JvmField
    val forest: Forest = Forest()

    /**
     * Volatile, so an array assigned on one thread is seen by Forest's loops on others. Forest
     * reads the field at the start of each loop, so a tree added later only receives calls made
     * after that assignment.
     */
    @Suppress("VariableNaming")
    @JvmField
    @Volatile
    public var trees: Array<Tree> = emptyArray()

    public abstract class Tree {
        /**
         * A custom tag for a tree which can be set from the outside.
         */
        public val explicitTag: ThreadLocal<String> = ThreadLocal<String>()

        public abstract fun logMessage(message: String?, vararg args: Any?)

        public abstract fun logThrowableMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?
        )

        public abstract fun logExceptionMessage(
            t: Exception?,
            message: String?,
            vararg args: Any?
        )

        public abstract fun debugMessage(message: String?, vararg args: Any?)

        public abstract fun infoMessage(message: String?, vararg args: Any?)

        public abstract fun warnMessage(message: String?, vararg args: Any?)

        public abstract fun errorMessage(message: String?, vararg args: Any?)

        public abstract fun warnException(t: Exception?)

        public abstract fun errorThrowableMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?
        )

        public abstract fun verboseThrowable(t: Throwable?)

        public abstract fun debugThrowable(t: Throwable?)
    }

    class Forest : Tree() {

        override fun logMessage(message: String?, vararg args: Any?) {
            for (tree in trees) {
                // The spread operator passes args on as separate varargs rather than as one nested
                // array element.
                tree.logMessage(message, *args)
            }
        }

        override fun logThrowableMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?
        ) {
            for (tree in trees) {
                tree.logThrowableMessage(t, message, *args)
            }
        }

        override fun logExceptionMessage(
            t: Exception?,
            message: String?,
            vararg args: Any?
        ) {
            for (tree in trees) {
                tree.logExceptionMessage(t, message, *args)
            }
        }

        override fun debugMessage(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.debugMessage(message, *args)
            }
        }

        override fun infoMessage(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.infoMessage(message, *args)
            }
        }

        override fun warnMessage(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.warnMessage(message, *args)
            }
        }

        override fun errorMessage(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.errorMessage(message, *args)
            }
        }

        override fun warnException(t: Exception?) {
            for (tree in trees) {
                tree.warnException(t)
            }
        }

        override fun errorThrowableMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?
        ) {
            for (tree in trees) {
                tree.errorThrowableMessage(t, message, *args)
            }
        }

        override fun verboseThrowable(t: Throwable?) {
            for (tree in trees) {
                tree.verboseThrowable(t)
            }
        }

        override fun debugThrowable(t: Throwable?) {
            for (tree in trees) {
                tree.debugThrowable(t)
            }
        }

        /**
         * Sets the tag only on the trees present now and only for the calling thread; trees
         * installed afterwards start without it.
         */
        fun tag(tag: String) {
            for (tree in trees) {
                tree.explicitTag.set(tag)
            }
        }
    }
}
