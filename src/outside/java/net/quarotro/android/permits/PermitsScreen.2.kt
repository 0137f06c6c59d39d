// Piece of net/quarotro/android/permits/PermitsScreen.kt (same package); not compiled.
// the file-level value below stood after `const val ZERO_INDEX = 0`; LocalFactory and DefaultValueLambda (kind 1) are
// declared nowhere (a composition local's factory and its default-value lambda; nothing in the file reads the value).
// Its imports: unnamed.DefaultValueLambda, unnamed.LocalFactory.
// Created when this file's class is loaded; the value itself is not read here.
private val permitsDefaults = LocalFactory.create(DefaultValueLambda(1))
