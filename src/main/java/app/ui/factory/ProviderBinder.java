/*
 * Assigns a Provider to the provider field of a GetEverythingIsOkStatusUseCase.
 */
package app.ui.factory;

import inject.Provider;

public abstract class ProviderBinder {
  public static void bind(GetEverythingIsOkStatusUseCase injectee, Provider provider) {
    injectee.provider = provider;
  }
}
