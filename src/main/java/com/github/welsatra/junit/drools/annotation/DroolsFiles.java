package com.github.welsatra.junit.drools.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation of the test class for describing which rule files should be used.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface DroolsFiles {

  /**
   * RUNTIME retention keeps these rule file paths readable through reflection while tests run.
   */
  String[] ruleFiles();
}
