/*
 * ID3 comment frame created with the frame id "COMM" passed to Id3Frame. It holds language,
 * description and text, and equality is based on the values of those three fields.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrame.class != obj.getClass()) {
            return false;
        }
        CommentFrame commentFrame = (CommentFrame) obj;
        // Objects.equals compares the fields null-safely, so two frames whose description fields
        // are both null count as equal on that field.
        if (!Objects.equals(this.description, commentFrame.description) || !Objects.equals(this.language, commentFrame.language) || !Objects.equals(this.text, commentFrame.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 hash pattern, where 527 is 17 times 31. With all three fields null the
        // result is 527 * 31 * 31 = 506447.
        int hashCode = (527 + (this.language != null ? this.language.hashCode() : 0)) * 31;
        int descriptionHash = (hashCode + (this.description != null ? this.description.hashCode() : 0)) * 31;
        return descriptionHash + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Begins with the value field inherited from Id3Frame, followed by the three fields.
        return this.value + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
    }
}
