/*
 * Holds one shared ClassIdentifier for java.lang.Class, created once when the class loads.
 */
package app.types;

import app.names.ClassIdentifier;

public abstract class ClassTypes {
    private static final ClassIdentifier classType = new ClassIdentifier("java.lang.Class");

    public static final ClassIdentifier getClassType() {
        return classType;
    }
}
