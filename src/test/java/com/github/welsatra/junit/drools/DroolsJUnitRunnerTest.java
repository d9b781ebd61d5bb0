/*
 * Runs under DroolsJUnitRunner against rules.drl and process.bpmn and checks that each session
 * kind reports the count from its latest fire.
 */
package com.github.welsatra.junit.drools;

import static org.junit.Assert.assertEquals;

import com.github.welsatra.junit.drools.annotation.DroolsFiles;
import com.github.welsatra.junit.drools.annotation.StatefulDroolsSession;
import com.github.welsatra.junit.drools.annotation.StatelessDroolsSession;
import com.github.welsatra.junit.drools.session.DroolsSession;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Tests both session kinds.
 */
@RunWith(DroolsJUnitRunner.class)
@DroolsFiles(ruleFiles = {"rules.drl", "process.bpmn"})
public class DroolsJUnitRunnerTest {
  @StatefulDroolsSession
  private DroolsSession<?> stateful;
  @StatelessDroolsSession
  private DroolsSession<?> stateless;

  @Test
  public void statefulCountsLatestFiring() {
    stateful.insert(1, 2);
    stateful.startProcess("process");
    // Nothing has fired yet, so the count starts at zero.
    assertEquals(0, stateful.getNumberOfFiredRules());
    stateful.fireAllRules();
    assertEquals(3, stateful.getNumberOfFiredRules());
    stateful.insert(3);
    stateful.fireAllRules();
    // Expecting 1 rather than 4 shows the count covers only the latest fireAllRules call, not a
    // running total.
    assertEquals(1, stateful.getNumberOfFiredRules());
  }

  @Test
  public void statelessRunsOneBatch() {
    stateless.insert(1, 2);
    stateless.startProcess("process");
    // The queued inserts and process start only run now, in one batch.
    stateless.fireAllRules();
    assertEquals(3, stateless.getNumberOfFiredRules());
  }
}
