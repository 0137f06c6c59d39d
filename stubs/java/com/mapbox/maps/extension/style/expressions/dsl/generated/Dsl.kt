// Stand-in for the expression DSL functions of the Mapbox Maps SDK for Android (not served by Maven Central).
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression = Expression.interpolate(block)

fun switchCase(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.switchCase(block)

fun all(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.all(block)

fun any(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.any(block)

fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.eq(block)

fun match(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.match(block)
