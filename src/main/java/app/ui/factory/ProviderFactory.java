/*
 * Dagger factory whose static create builds a new GetEverythingIsOkStatusUseCase from a
 * PhoneNumberRepository on each call.
 */
package app.ui.factory;

import dagger.internal.Factory;

import repository.PhoneNumberRepository;

public abstract class ProviderFactory implements Factory {
  public static GetEverythingIsOkStatusUseCase create(PhoneNumberRepository phoneNumberRepository) {
    return new GetEverythingIsOkStatusUseCase(phoneNumberRepository);
  }
}
