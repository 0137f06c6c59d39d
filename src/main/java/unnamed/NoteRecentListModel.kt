/*
 * Value holder for a list of note strings whose equality, hash and toString all follow the list's
 * contents, as a data class would.
 */
package unnamed

public class NoteRecentListModel(
   public val noteList: List<String>
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else {
			return if (other is NoteRecentListModel) this.noteList == other.noteList else false
		}
	}

	override fun hashCode(): Int {
		return this.noteList.hashCode()
	}

	public override fun toString(): String {
		return "NoteRecentListModel(noteList=" + this.noteList + ")"
	}
}
