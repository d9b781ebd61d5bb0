package com.github.welsatra.junit.drools.session;

/**
 * Interface of the drools session wrappers that defines common drools methods.
 */
public interface DroolsSession<T> {
  String IDENTIFIER_NUMBER_OF_FIRED_RULES = "numberOfFiredRules";

  void fireAllRules();

  void startProcess(String processId);

  /**
   * Takes any number of facts so several can be added in one call.
   */
  void insert(Object... objects);

  int getNumberOfFiredRules();
}
