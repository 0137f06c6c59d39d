/*
 * Holds a scanned code's raw text alongside an integer format identifier.
 */
package io.mitavik.cameraanalyzer.analyzers

data class Barcode(val rawValue: String, val format: Int)
