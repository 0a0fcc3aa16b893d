/*
 * Extension properties give the add-ons content state the names its tab reads, each getter
 * forwarding straight to an existing member.
 */
package app.billing5

/**
 * The names under which the add-ons tab (productdetails.addons.composable.SyriToContent) reads the
 * content state: its catalog item, whose available add-ons are the inactive ones and whose selected
 * add-ons the active ones, and its click handler, which hands on the add-on's id and name.
 */
val AddonsUiState.AddonsContentUiState.addonsItem get() = syriToUiItem
val SyriToUiItem.availableAddons get() = inactiveAddons
val SyriToUiItem.selectedAddons get() = activeAddons
/**
 * The isSelected argument is ignored, and onAddonItemClick always receives null as its third
 * argument.
 */
val AddonsUiState.AddonsContentUiState.addonClickHandler: (addonId: String, isSelected: Boolean, addonName: String) -> Unit
    get() = { addonId, _, addonName -> onAddonItemClick(addonId, addonName, null) }
