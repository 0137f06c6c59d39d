// Piece of unnamed/BarrierBottomSheet.kt (src/main); not compiled. Cut by tapaccess8 (wave 28): showBarrierBottomSheet's
// stop sheet, at the end of the function after the door choice's sheet. WAITS FOR: StopParkingSheetContent (declared
// nowhere; the stop button above opens this sheet).
    ModalBottomSheet(
        stopSheetEvent.value,
        true,
        onDismissRequest = { stopSheetEvent.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        StopParkingSheetContent(
            isLoading,
            licensePlate,
            areaNumber,
            callback,
            onClose = { stopSheetEvent.value = RallyBottomSheetEvent.HIDDEN }
        )
    }
