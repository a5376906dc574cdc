// Small working replacement of the xiaojinzi Component router's route annotation, written from
// its callers in this tree. The route tables under impl/ are already generated, so nothing reads it
// at run time.
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Activity as the target of the route "host/path".
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterAnno {
    String host() default "";

    String path();

    String desc() default "";

    String[] interceptorNames() default {};
}
