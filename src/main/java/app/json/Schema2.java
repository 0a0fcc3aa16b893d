/*
 * Exposes the schema mode used alongside the two inherited contracts.
 */
package app.json;

public interface Schema2 extends Ta.f_2, Ta.d_2 {
    SchemaMode getMode();
}
