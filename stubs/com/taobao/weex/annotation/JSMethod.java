// Stand-in for Weex's JSMethod (uni-app runtime host): marks a module method callable from JavaScript.
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
  /**
   * Unlike Weex's annotation, this one has no alias element.
   */
  boolean uiThread() default true;
}
