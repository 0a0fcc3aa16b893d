/*
 * Three-valued marker: inflexible, or the upper or lower flexible bound.
 */
package app.types;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
