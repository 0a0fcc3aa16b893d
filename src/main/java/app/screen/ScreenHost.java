/*
 * Combines ScopeOwner and ValueSink and adds one accessor for an EventQueue of UI state.
 */
package app.screen;

import app.variance.ValueSink;
import types.flexible.EventQueue;
import types.flexible.ScopeOwner;

public interface ScreenHost extends ScopeOwner, ValueSink {
    EventQueue getUiState();
}
