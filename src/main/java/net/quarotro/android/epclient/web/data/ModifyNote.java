/*
 * Request body that carries only a note.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class ModifyNote {

    @Json(name = "note")
    public String note;

    /**
     * Copies the given note into a new instance without checks.
     */
    @NonNull
    public static ModifyNote by(String note) {
        ModifyNote modifyNote = new ModifyNote();
        modifyNote.note = note;
        return modifyNote;
    }
}
