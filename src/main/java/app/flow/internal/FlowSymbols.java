package app.flow.internal;

import Ia.E_2;

public abstract class FlowSymbols {

    /**
     * Each symbol is a separate instance created once per class load.
     */
    public static final E_2 NULL = new E_2("NULL");

    public static final E_2 UNINITIALIZED = new E_2("UNINITIALIZED");

    public static final E_2 DONE = new E_2("DONE");
}
