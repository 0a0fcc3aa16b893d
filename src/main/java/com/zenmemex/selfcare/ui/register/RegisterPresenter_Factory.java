/*
 * Produces RegisterPresenter objects: each get() calls the no-argument constructor, then lets the
 * stored members injector fill the new object's injectable members before returning it.
 */
package com.zenmemex.selfcare.ui.register;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final MembersInjector<RegisterPresenter> membersInjector;

    /**
     * This is the only dependency the factory keeps; get() passes every new presenter through it.
     */
    public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector) {
        return new RegisterPresenter_Factory(membersInjector);
    }

    @Override
    public RegisterPresenter get() {
        RegisterPresenter instance = new RegisterPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

}
