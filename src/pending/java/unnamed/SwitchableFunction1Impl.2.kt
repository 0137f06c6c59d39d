// Piece of SwitchableFunction1Impl.kt (reminder2): kind 0's branch of invoke, first in its when. It waits: BackEvent2 and
// DisposableFlag are declared nowhere, and FlagDisposable (pending) takes a PinnedItem, which has no released flag.
//
//            0 -> {
//                it as BackEvent2
//                return FlagDisposable(obj as DisposableFlag)
//            }
