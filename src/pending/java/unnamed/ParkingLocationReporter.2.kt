// Piece of ParkingLocationReporter.kt (reminder3): kind 0's branch of invoke, first in its when. It waits:
// DurationViewModelContract (bucket40's duration page) is pending, with ParkingOptionsState.
//
//            0 -> {
//                val m = target as DurationViewModelContract
//                val getDurationList = callback as () -> Unit
//                m.selectDuration(p1 as Int)
//                getDurationList()
//                return Unit
//            }
