/*
 * Holds the action strings set on widget broadcast intents; ManagerJob compares received actions
 * with UPDATE to decide whether to rebuild click handlers.
 */
package com.zenmemex.selfcare.ui.widget

/**
 * Interface defining the actions of the widget
 *
 */

interface WidgetAction {

    companion object {
        const val UPDATE = "com.zenmemex.selfcare.widget.UPDATE"
        const val PREVIOUS = "com.zenmemex.selfcare.widget.PREVIOUS"
        const val NEXT = "com.zenmemex.selfcare.widget.NEXT"
        const val REFRESH = "com.zenmemex.selfcare.widget.REFRESH"
    }
}
