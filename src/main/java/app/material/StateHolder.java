/*
 * Mutable holder for a value, a list and an l0.d1_2 reference. value starts as a fresh Object that
 * equals nothing else. getItems returns the live list, so callers edit it directly, and reference
 * stays null until set.
 */
package app.material;

import java.util.ArrayList;
import java.util.List;

final class StateHolder
{
    private Object value = new Object();
    private List items = new ArrayList();
    private l0.d1_2 reference;


    public StateHolder()
    {
    }

    public final Object getValue()
    {
        return this.value;
    }

    public final List getItems()
    {
        return this.items;
    }

    public final l0.d1_2 getReference()
    {
        return this.reference;
    }


    public final void setValue(final Object obj)
    {
        this.value = obj;
    }

    public final void setReference(final l0.d1_2 reference)
    {
        this.reference = reference;
    }


}
