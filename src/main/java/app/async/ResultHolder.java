/*
 * Wraps a single TypeHandler in a public final field that is set once at construction.
 */
package app.async;

import handlers.TypeHandler;

final class ResultHolder {

    public final TypeHandler result;

    public ResultHolder(TypeHandler result) {
        this.result = result;
    }
}
