package net.landevan.meltalix.ui.eshop

import androidx.navigation.NavController
import app.fetch.NavigationHelper
import ui.composable.model.NavigationRequest

/** NavigationHelper's navigate to a request, under the parameter name the e-shop's fragment gives it. */
fun NavigationHelper.navigate(navController: NavController, navigationRequest: NavigationRequest) =
    navigate(navController, navigationUiItem = navigationRequest)
