package app.async;

import handlers.TypeHandler;

import reflection.KClass;

public interface ResultFactory {

    /**
     * Creates a TypeHandler for the given target class.
     */
    public TypeHandler create(KClass target);
}
