/*
 * Runtime-visible marker annotation with no members, for flagging elements.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonFlag {
}
