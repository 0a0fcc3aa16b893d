/*
 * Runtime-visible annotation that names a serializer class through with, which defaults to
 * FullSerializer itself.
 */
package codec.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerWith {

    Class with() default FullSerializer.class;
}
