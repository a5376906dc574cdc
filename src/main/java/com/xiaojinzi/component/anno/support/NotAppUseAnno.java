/*
 * Marks types; SOURCE retention drops it at compile time, so only source-level tools such as
 * annotation processors can read it.
 */
package com.xiaojinzi.component.anno.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface NotAppUseAnno {
  // 描述信息
  String value() default "";
}
