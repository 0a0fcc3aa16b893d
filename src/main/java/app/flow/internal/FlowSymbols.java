/*
 * Defines three Symbol constants, each a separate object, so identity checks can tell them apart.
 */
package app.flow.internal;

import kotlinx.coroutines.internal.Symbol;

public abstract class FlowSymbols {

    public static final Symbol NULL = new Symbol("NULL");

    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");

    public static final Symbol DONE = new Symbol("DONE");
}
