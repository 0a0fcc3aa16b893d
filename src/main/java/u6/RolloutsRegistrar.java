/*
 * Registers an e_2 subscriber built from user metadata under the "firebase" key on the n7.a_2
 * component the deferred provider delivers. Null metadata only logs a message and registers
 * nothing.
 */
package u6;

import z6.o_2;

public class RolloutsRegistrar {
    private final R6.a_2 deferredComponent;

    public RolloutsRegistrar(R6.a_2 deferredComponent) {
        this.deferredComponent = deferredComponent;
    }

    public void register(o_2 userMetadata) {
        if (userMetadata == null) {
            g_2.f().k("Didn't successfully register with UserMetadata for rollouts listener");
        } else {
            e_2 subscriber = new e_2(userMetadata);
            this.deferredComponent.a(provider -> {
                ((n7.a_2) provider.get()).a("firebase", subscriber);
                g_2.f().b("Registering RemoteConfig Rollouts subscriber");
            });
        }
    }
}
