/*
 * Exposes the active schema mode and reads the next JsonNode.
 */
package app.json;

public interface Descriptor extends Ta.e_2, Ta.c_2 {
    SchemaMode getMode();

    JsonNode readNode();
}
