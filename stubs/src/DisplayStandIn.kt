package stubs

import android.view.Display
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay

/**
 * The phone's display (a device): under Robolectric an activity's base context is not marked as one that
 * has a display, so `Activity.getDisplay()` throws. This shadow of the context gives every context the
 * default display, as a phone's activity has. Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class DisplayStandIn : ShadowContextImpl() {
    @Implementation
    protected fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
}
