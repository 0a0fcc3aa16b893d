/*
 * Lets a responder react to bring-into-view requests from descendant layouts while also forwarding
 * the request to the next parent. Each request starts two concurrent jobs. The first gives the
 * responder the child's rect. The second passes the responder's calculateRectForParent result
 * upward through bringIntoViewRect. Both rects are lambdas, so they are computed only when
 * invoked. Each yields null unless this node is attached and placed, the child's coordinates are
 * still attached, and the bounds provider returns a rect.
 */
package ui.bringintoview

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ui.relocation.BringIntoViewParent
import ui.relocation.bringIntoViewRect

internal class BringIntoViewResponderNode(
    responder: BringIntoViewResponder
) : Modifier.Node(), BringIntoViewParent, LayoutAwareModifierNode {
    var responder: BringIntoViewResponder = responder
        private set

    override val shouldAutoInvalidate: Boolean = false

    /**
     * Set in [onPlaced]; rects are only calculated once this node has been placed.
     */
    private var placed = false

    /**
     * Only the flag is set here; the coordinates are read again on each request through
     * requireLayoutCoordinates.
     */
    override fun onPlaced(coordinates: LayoutCoordinates) {
        placed = true
    }

    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundingBoxRequest: () -> Rect?
    ) {
        // Kept as lambdas so each invocation recomputes the rect from the layout as it is at that
        // moment.
        val localRect = {
            calculateRect(
                responderNode = this,
                localCoordinates = childCoordinates,
                boundsProvider = boundingBoxRequest
            )
        }
        // The rect as seen by the parent, after the responder has adjusted it.
        val parentRect = {
            calculateAndPropagateRect(
                responderNode = this,
                localCoordinates = childCoordinates,
                boundsProvider = boundingBoxRequest
            )
        }

        // coroutineScope suspends until both launched jobs finish, and a failure in one cancels
        // the other.
        coroutineScope {
            launch {
                responder.bringChildIntoView(localRect)
            }
            launch {
                bringIntoViewRect(this@BringIntoViewResponderNode, parentRect)
            }
        }
    }

    /**
     * Returns the rect from calculateRectOrNull unchanged, without the responder's
     * calculateRectForParent adjustment.
     */
    private fun calculateRect(
        responderNode: BringIntoViewResponderNode,
        localCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ): Rect? {
        val rect = calculateRectOrNull(responderNode, localCoordinates, boundsProvider)
        return rect
    }

    private fun calculateAndPropagateRect(
        responderNode: BringIntoViewResponderNode,
        localCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ): Rect? {
        // A null local rect returns null at once, and the responder is not consulted.
        val rect = calculateRectOrNull(responderNode, localCoordinates, boundsProvider)
            ?: return null
        val propagatedRect = responderNode.responder.calculateRectForParent(rect)
        return propagatedRect
    }

    private fun calculateRectOrNull(
        responderNode: BringIntoViewResponderNode,
        localCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ): Rect? {
        if (!responderNode.isAttached) {
            return null
        }
        if (!responderNode.placed) {
            // we must wait for our coordinates to be placed before calculating the rect
            return null
        }
        // This point is reached only after the attached and placed checks pass.
        val responderCoordinates = responderNode.requireLayoutCoordinates()
        // the child's coordinates must still be attached to be usable
        if (!localCoordinates.isAttached) {
            return null
        }
        // The bounds provider runs only after every attachment check passes; if it returns null,
        // the result is null.
        val rect = boundsProvider.invoke()
        if (rect != null) {
            // The responder's coordinates, the child's coordinates and the child's rect all go to
            // localRectOf to form the result.
            return localRectOf(responderCoordinates, localCoordinates, rect)
        } else {
            return null
        }
    }
}
