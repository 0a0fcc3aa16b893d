/*
 * Scope exposing the view configuration and awaitPointerInput, which takes a block and a
 * continuation.
 */
package app.pointer;

import androidx.compose.ui.platform.ViewConfiguration;

public interface PointerInputScope extends v1.d_2 {
    ViewConfiguration getViewConfiguration();

    Object awaitPointerInput(i9.p_2 block, Y8.f_2 continuation);
}
