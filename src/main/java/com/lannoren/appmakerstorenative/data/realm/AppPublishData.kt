/*
 * Package name and version decoded from the android publish data answer.
 */
package com.lannoren.appmakerstorenative.data.realm

data class AppPublishData(var package_name: String? = null, var version: String? = null)
