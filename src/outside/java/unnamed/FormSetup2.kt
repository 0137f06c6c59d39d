/*
 * A singleton form stage whose instances are equal by type, with a fixed hash and the text
 * "FormSetup".
 */
package unnamed

object FormSetup2 : FormStage {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FormSetup2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 360608570

    override fun toString(): String = "FormSetup"
}
