package net.quarotro.android.vehicle.plate

// Piece of LpnComponents.kt (same directory; not compiled). The plate composables
// (LpnContent, VehicleListRow, VehicleListItem, VehicleSummaryLine) stand in LpnComponents.kt; VehicleListRow's
// description is the rows' RallyListItem.Subtitle (RallyListItem.Description's Lines case is
// Subtitle.Lines), its status the rows' TextRow (RallyListItem.StatusText) and its slots RallyListRow.Slots.
// WAITS FOR: RallyListItem.Description.Text and RallyListRow.Slots.DescriptionText (declared nowhere; no caller in the
// tree builds a text description for a vehicle row).

// VehicleListRow's description branch (in the `when (it)`, after the Subtitle.Lines case):
                is RallyListItem.Description.Text -> {
                    listItem.DescriptionText(it)
                }
