/*
 * Handles the edit-note action of the ongoing bucket parking screen. It records the edit for the
 * current vehicle state's id, then calls the injected navigation callback with the id, the
 * original note id, the note's content and a fixed request key.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.NoteEditTracker;
import unnamed.ParkingNote;
import unnamed.VehicleState;

public final class BucketOngoingNoteEditAction implements Function0 {

    public final NoteEditTracker tracker;
    public final Function4 onEditNote;
    public final MutableState stateFlow;

    public BucketOngoingNoteEditAction(NoteEditTracker tracker, Function4 onEditNote, MutableState stateFlow) {
        this.tracker = tracker;
        this.onEditNote = onEditNote;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        State state = this.stateFlow;
        long id = ((VehicleState) state.getValue()).id;
        tracker.trackEdit(id);
        Long identifier = Long.valueOf(((VehicleState) state.getValue()).id);
        Long originalNoteId = ((VehicleState) state.getValue()).originalNoteId;
        ParkingNote note = ((VehicleState) state.getValue()).note;
        // With no note on the state, the content passed on is null.
        String noteContent = note == null ? null : note.getContent();
        // The cast requires the callback to be that exact nav-graph class; any other Function4
        // throws ClassCastException here.
        OngoingBucketParkingDetailsFlowNavGraphKt$bucketOngoingParkingDetails$2$6 onEditNote = (OngoingBucketParkingDetailsFlowNavGraphKt$bucketOngoingParkingDetails$2$6) this.onEditNote;
        String requestKey = "note_from_parking_ongoing_edit";
        onEditNote.invoke(identifier, originalNoteId, noteContent, requestKey);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
