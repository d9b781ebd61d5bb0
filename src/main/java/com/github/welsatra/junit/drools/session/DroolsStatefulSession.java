/*
 * Wraps a KieSession, passing fire, process start and insert calls through to it, and keeps the
 * fired-rule count returned by the most recent fireAllRules call for getNumberOfFiredRules.
 */
package com.github.welsatra.junit.drools.session;

import org.kie.api.runtime.KieSession;

/**
 * Implementation of {@link DroolsSession} for a {@link KieSession}.
 */
public final class DroolsStatefulSession implements DroolsSession<KieSession> {
  private final KieSession statefulSession;
  /**
   * Zero until fireAllRules runs; each call overwrites it rather than adding, so two firings of 3
   * and 2 rules leave 2.
   */
  private int numberOfFiredRules;

  public DroolsStatefulSession(KieSession kSession) {
    this.statefulSession = kSession;
  }

  @Override
  public void fireAllRules() {
    this.numberOfFiredRules = statefulSession.fireAllRules();
  }

  @Override
  public void startProcess(String processId) {
    this.statefulSession.startProcess(processId);
  }

  @Override
  public void insert(Object... objects) {
    // A null varargs array would make the loop throw, so it is forwarded as one null insert.
    if (objects == null) {
      statefulSession.insert(null);
      return;
    }
    // each object becomes a fact of its own
    for (Object object : objects) {
      statefulSession.insert(object);
    }
  }

  @Override
  public int getNumberOfFiredRules() {
    return this.numberOfFiredRules;
  }
}
