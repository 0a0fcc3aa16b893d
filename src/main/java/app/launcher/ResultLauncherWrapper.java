/*
 * Adapts a LauncherHolder to the g.c_2 launcher type. b passes input and options straight to the
 * holder, so it throws if the holder has no launcher yet, while c always throws.
 */
package app.launcher;

import androidx.core.app.ActivityOptionsCompat;

import l0.h2_2;

/**
 * Activity result launcher that delegates launching to a LauncherHolder.
 */
public final class ResultLauncherWrapper extends g.c_2
{
    public static final int stable;
    private final LauncherHolder launcherHolder;
    private final h2_2 registrationState;


    static
    {
        stable = 8;
    }

    public ResultLauncherWrapper(final LauncherHolder launcherHolder, final h2_2 registrationState)
    {
        this.launcherHolder = launcherHolder;
        this.registrationState = registrationState;
    }


    @Override
    public void b(final Object input, final ActivityOptionsCompat options)
    {
        this.launcherHolder.launch(input, options);
    }


    @Override
    public void c()
    {
        // Every call throws; this path never reaches the holder's own unregister.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }


}
