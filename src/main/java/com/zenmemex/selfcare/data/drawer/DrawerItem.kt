/*
 * Pairs a drawer title string resource with a mutable badge count.
 */
package com.zenmemex.selfcare.data.drawer

data class DrawerItem(val titleId: Int, var badgeNumber: Int)
