/*
 * Location name with a list of temperatures as doubles.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

data class ForecastItem(var location: String? = null, var temperatures: List<Double>? = null)
