/*
 * Keeps one g.c_2 launcher, installed by setLauncher, and forwards launch to its b method and
 * unregister to its c method. setLauncher must be called with a non-null value first; until then
 * both forwarding methods throw IllegalStateException.
 */
package app.launcher;

import kotlin.Unit;

import androidx.core.app.ActivityOptionsCompat;

public final class LauncherHolder
{
    private g.c_2 launcher;


    public final void launch(final Object input, final ActivityOptionsCompat options)
    {
        // unit records whether the call reached a launcher: Unit.INSTANCE after forwarding, null
        // when none was set, which then leads to the exception.
        final Unit unit;
        g.c_2 launcher = this.launcher;
        if(launcher != null)
        {
            launcher.b(input, options);
            unit = Unit.INSTANCE;
        }
        else
        {
            unit = null;
        }
        if(unit != null)
        {
            return;
        }
        else
        {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }


    /**
     * Replaces any earlier launcher; passing null makes later launch and unregister calls throw.
     */
    public final void setLauncher(final g.c_2 launcher)
    {
        this.launcher = launcher;
    }


    public final void unregister()
    {
        final Unit unit;
        g.c_2 launcher = this.launcher;
        if(launcher != null)
        {
            launcher.c();
            unit = Unit.INSTANCE;
        }
        else
        {
            unit = null;
        }
        if(unit != null)
        {
            return;
        }
        else
        {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

}
