package app.pointer;

import androidx.compose.ui.platform.ViewConfiguration;

public interface PointerInputScope extends v1.d_2 {
    ViewConfiguration getViewConfiguration();

    /**
     * Follows the same continuation-last, Object-returning shape as the AwaitPointerEventScope
     * methods.
     */
    Object awaitPointerInput(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation);
}
