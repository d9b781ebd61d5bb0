package com.github.welsatra.junit.drools.session;

/**
 * Simple enumeration of the session types.
 */
public enum SessionType {
  /**
   * One constant per session kind, matching the stateless and stateful field annotations.
   */
  STATELESS, STATEFUL
}
