// Small working replacement of the xiaojinzi Component router's interceptor annotation, written
// from its callers in this tree. The interceptor tables under impl/interceptor are already
// generated, so nothing reads it at run time.
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a RouterInterceptor the name that routes and navigators refer to it by.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface InterceptorAnno {
    String value();
}
