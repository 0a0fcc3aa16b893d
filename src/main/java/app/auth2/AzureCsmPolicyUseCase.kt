package app.auth2

/**
 * The post-login web page's name for the use case that renews the Azure B2C web session through the
 * cookie (CSM) policy page: the DI component hands it the one AcquireTokenUseCase (execute returns
 * the result) that the biometrics update screen also takes.
 */
typealias AzureCsmPolicyUseCase = AcquireTokenUseCase
