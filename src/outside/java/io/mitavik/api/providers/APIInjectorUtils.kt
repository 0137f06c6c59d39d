/*
 * One shared injector that keeps every default dependency.
 */
package io.mitavik.api.providers

object APIInjectorUtils : APIInjector()
