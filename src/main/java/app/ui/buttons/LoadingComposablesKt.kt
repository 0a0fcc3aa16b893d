/*
 * Shows content with a loading overlay. When visible is true, a circular loader animates in over
 * the content, keys other than Tab are consumed, and a hidden 1.dp spacer absorbs clicks and keys.
 * Helper objects in this package supply the key filters, click handler, alpha provider, semantics
 * clearing and parent constraints used here. Toggling visible drives an animated float, and the
 * alpha provider reads that float.
 */
package app.ui.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.semantics.hideFromAccessibility
import Za.StringResIds
import ui.composable.thenIf
import ui.composable.pointerInputConsume
import ui.composable.withAlpha

@Composable
fun LoadingContent(
    modifier: Modifier,
    visible: Boolean,
    loadingText: String = stringResource(StringResIds.loadingText),
    fadeDurationMillis: Int = 200,
    content: @Composable (modifier: Modifier) -> Unit
) {
    // The spacer exists only while loading. AcceptAllKeys consumes any key the spacer receives,
    // and the cleared semantics keep it out of accessibility.
    if (visible) {
        // Tiny focusable element that swallows clicks and key events while loading
        Spacer(
            modifier = Modifier.size(1.dp)
                    .composed {
                        clickable(
                            interactionSource = null,
                            indication = null,
                            enabled = true,
                            onClick = NoopAction()
                        )
                    }
                    .clearAndSetSemantics { hideFromAccessibility() }
                    .onKeyEvent(AcceptAllKeys)
        )
    }
    val onSurfaceColor = modifier.fillMaxWidth().pointerInputConsume(visible)
    // NonTabKeyFilter is attached only when visible, so while loading every key except Tab stops
    // here.
    val onSurfaceColorUpd = onSurfaceColor.thenIf(visible) { onKeyEvent(NonTabKeyFilter) }

    ConstraintLayout(modifier = onSurfaceColorUpd) {
        val (loaderRef) = createRefs()
        // Runs from 0 to 1 as loading starts, with linear easing.
        val anim = animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(fadeDurationMillis, easing = LinearEasing)
        )
        // Keyed on the State object rather than its value, so the provider is rebuilt only when
        // visible or the state object changes, and it reads the animated value only when invoked.
        val colorNew = remember(visible, anim) { AlphaProvider(visible, anim) }
        val alph = remember(visible) { PaddingModifier(visible) }
        content(
            Modifier.withAlpha(colorNew).thenIf(visible, alph)
        )
        // The loader fills the whole layout through ConstrainToParent and is emitted after the
        // content, so it is drawn on top of it.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.constrainAs(loaderRef, ConstrainToParent)
        ) {
            AnimatedContentBlock(loadingText).animatedContent()
        }
    }
}
