/*
 * Re-exports four AnimationSpecs slides as top-level getters, and each read returns the object's
 * own property.
 */
package app.animation

/** AnimationSpecs' slides under the top-level names the routes import. */
val slideInSpec get() = AnimationSpecs.slideInSpec
val slideInTransition get() = AnimationSpecs.slideInTransition
val slideOutSpec get() = AnimationSpecs.slideOutSpec
val slideOutTransition get() = AnimationSpecs.slideOutTransition
