/*
 * A no-argument a_2 function whose invoke returns AnimatedSnackbar.Callbacks.c(null).
 */
package app.material;

import i9.a_2;

public final class DeferredValueLambda implements a_2
{

    @Override
    public final Object invoke()
    {
        return AnimatedSnackbar.Callbacks.c(null);
    }

    public DeferredValueLambda(final DismissableContent dismissableContent)
    {
    }

}
