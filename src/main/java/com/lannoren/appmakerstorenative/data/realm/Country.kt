/*
 * Country with a name and a code; the list subclass decodes the countries array.
 */
package com.lannoren.appmakerstorenative.data.realm

data class Country(var id: Long = 0, var name: String? = null, var code: String? = null) {
    class CountryList : ArrayList<Country>()
}
