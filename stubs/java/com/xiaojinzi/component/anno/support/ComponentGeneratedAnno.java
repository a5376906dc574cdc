// Small working replacement of the xiaojinzi Component router's marker for generated tables,
// written from its callers in this tree.
package com.xiaojinzi.component.anno.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a route, service, interceptor or module table that was generated for a module.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ComponentGeneratedAnno {
}
