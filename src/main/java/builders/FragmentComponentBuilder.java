/*
 * Builder that takes the Fragment to bind and returns itself for chaining, then creates a
 * FragmentComponent through build.
 */
package builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {

    FragmentComponentBuilder setFragment(Fragment fragment);

    /**
     * Returns a new component.
     */
    FragmentComponent build();
}
