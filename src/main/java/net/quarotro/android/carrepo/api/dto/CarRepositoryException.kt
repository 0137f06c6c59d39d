/*
 * A sealed error type whose only case is the stateless NotInitialised.
 */
package net.quarotro.android.carrepo.api.dto

sealed class CarRepositoryException : Exception() {
	data object NotInitialised : CarRepositoryException()
}
