package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.fetch.NavigationHelper

/** Opens [destinationId] through NavigationHelper, which logs an id the graph lacks instead of throwing (RemoveProductsFragment's close). */
fun NavController.navigateTo(@IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationHelper.navigate(this, destinationId, args, navOptions)
