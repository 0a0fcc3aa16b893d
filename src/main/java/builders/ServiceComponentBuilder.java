/*
 * Builder that receives the Service to bind and returns itself for chaining, then creates a
 * ServiceComponent through build.
 */
package builders;

import dagger.hilt.android.components.ServiceComponent;

import android.app.Service;

public interface ServiceComponentBuilder {

    ServiceComponentBuilder setService(Service service);

    /**
     * Returns a new component.
     */
    ServiceComponent build();
}
