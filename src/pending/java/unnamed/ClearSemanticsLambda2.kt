package unnamed

class ClearSemanticsLambda2 : Function1<SemanticsScope, Unit>
 {
     /**
      * Applies the shared semantics setup to the scope.
      */
     override fun invoke(p1: SemanticsScope) {
          SemanticsHelper.configure(p1)
          return Unit
     }
}
