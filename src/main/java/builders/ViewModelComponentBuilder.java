/*
 * Builder that collects a SavedStateHandle and a ProductOfferingMapper, with each setter returning
 * the builder for chaining, before build creates a ViewModelComponent.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import mapping.ProductOfferingMapper;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle handle);

    ViewModelComponentBuilder setProductOfferingMapper(ProductOfferingMapper mapper);

    /**
     * Returns a new component.
     */
    ViewModelComponent build();
}
