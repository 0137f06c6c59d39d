// Piece of SwitchableFunction1Impl.kt: kind 0's branch of invoke, first in its when. It waits: BackEvent2 and
// DisposableFlag are declared nowhere, and FlagDisposable (in src/outside, with PinnedItem) takes a PinnedItem, which has no released flag.
// Its one caller is src/outside's DirectDebitStep1EventPinnable (a copy of compose foundation's
// LazyLayoutPinnableItem, out for good): DisposableEffect(pinnedItem, SwitchableFunction1Impl(pinnedItem, 0)), so
// BackEvent2 is compose runtime's DisposableEffectScope, DisposableFlag is PinnedItem and released its isDisposed (the
// item's onDispose); PinnedItem needs LazyOwner (compose's internal pinned-item list, declared nowhere). No app caller.
//
//            0 -> {
//                it as BackEvent2
//                return FlagDisposable(obj as DisposableFlag)
//            }
