// Piece of unnamed/WheelParkingFlowCallbacks.kt (src/main/java); not compiled. Cut in session 12 wave 24 (setwheel):
// the wheel page's end-time button (the dialog's onRetry, onSecondaryAction). Its compiled form is LazyActionFunction's
// last case (src/pending/java/unnamed/LazyActionFunction.java): it maps the view model's flow state through a provider
// to the picker's opening event and sends it to the navigation's events; the wheel flow's date-time navigation opens
// the picker with an EndTimePickerState (navigation.dateTimeNavigation.onEvent). What it waits for: the view model's
// state factory (WheelParkingFlowViewModel.2.kt: dateTimePickerStateFactory, Provider<ClockFactory>, ClockFactory
// pending and of another shape) and a picker result consumer the date-time page can use (the graph's
// WheelParkingFlowResultComposable answers the wheel's input, which is no DurationUpdater). Until then the button does
// nothing. Goes back in place of `val onSecondaryAction: () -> Unit = {}`:
//    val onSecondaryAction = LazyActionFunction(this, 4)
