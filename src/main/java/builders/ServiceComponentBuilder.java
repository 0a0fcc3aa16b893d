package builders;

import dagger.hilt.android.components.ServiceComponent;

import managers.LifecycleHolder;

/**
 * Builds a service component from a lifecycle holder set before build.
 */
public interface ServiceComponentBuilder {

    ServiceComponentBuilder setService(LifecycleHolder service);

    /**
     * Returns a new component.
     */
    ServiceComponent build();
}
