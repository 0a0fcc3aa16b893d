/*
 * Models a type bounded by a lower and an upper simple type. It exposes nullability, constructor,
 * member scope, arguments and declaration descriptor through one abstract delegate that each
 * subclass supplies, and it leaves rendering to subclasses, while toString uses the default
 * renderer.
 */
package types.flexible

import app.scope.MemberScope
import app.variance.TypeVarianceMarker
import renderer.DescriptorRenderer
import renderer.DescriptorRendererOptions
import types.TypeProjection

abstract class FlexibleType(public val lowerBound: SimpleType, public val upperBound: SimpleType) :
  UnwrappedType(), TypeVarianceMarker {

  public override val isMarkedNullable: Boolean
    get() = delegate.isMarkedNullable

  public override val constructor: TypeConstructor
    get() = delegate.constructor

  public override val memberScope: MemberScope
    get() = delegate.memberScope

  public override val arguments: List<TypeProjection>
    get() = delegate.arguments

  public override val declarationDescriptor: DeclarationDescriptor
    get() = delegate.declarationDescriptor

  // The members above are all read from this type.
  public abstract val delegate: SimpleType

  /**
   * Subclasses implement this using the given renderer and options.
   */
  public abstract fun render(renderer: DescriptorRenderer, options: DescriptorRendererOptions):
    String

  /**
   * Ignores render and passes this type to the default renderer.
   */
  public override fun toString(): String = DescriptorRenderer.Default.renderType(this)
}
