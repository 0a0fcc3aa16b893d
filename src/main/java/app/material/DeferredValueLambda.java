package app.material;

import kotlin.jvm.functions.Function0;

public final class DeferredValueLambda implements Function0
{

    @Override
    public final Object invoke()
    {
        // Ignores its constructor argument; every call passes null to Callbacks.c.
        return AnimatedSnackbar.Callbacks.c(null);
    }

    public DeferredValueLambda(final DismissableContent dismissableContent)
    {
    }

}
