// Small working replacement of the xiaojinzi Component router's service annotation, written from
// its callers in this tree. The service tables under impl/service are already generated, so nothing
// reads it at run time.
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as the implementation of the given service interfaces.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceAnno {
    Class<?>[] value();
}
