/*
 * Makes the app's TopUpJccDestination available under the topupjcc package.
 */
package topupjcc

typealias TopUpJccDestination = app.ui.topup.TopUpJccDestination
