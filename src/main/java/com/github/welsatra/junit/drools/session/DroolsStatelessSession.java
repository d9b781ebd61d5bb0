/*
 * Queues inserts and process starts as commands and runs them, with a fire-all-rules command, as
 * one batch on the stateless session. Nothing reaches the engine until fireAllRules is called.
 */
package com.github.welsatra.junit.drools.session;

import java.util.ArrayList;
import java.util.List;
import org.kie.api.command.Command;
import org.kie.api.runtime.StatelessKieSession;
import org.kie.internal.command.CommandFactory;

/**
 * Implementation of {@link DroolsSession} for a {@link StatelessKieSession}.
 */
public final class DroolsStatelessSession implements DroolsSession<StatelessKieSession> {
  private final StatelessKieSession statelessSession;
  private List<Command<?>> commands = new ArrayList<>();
  private int numberOfFiredRules;

  public DroolsStatelessSession(StatelessKieSession kSession) {
    this.statelessSession = kSession;
  }

  @Override
  public void fireAllRules() {
    commands.add(CommandFactory.newFireAllRules(IDENTIFIER_NUMBER_OF_FIRED_RULES));
    // The batch result maps the identifier to the count the fire command reported, and that count
    // is kept until the next fire.
    this.numberOfFiredRules = (Integer) statelessSession
        .execute(CommandFactory.newBatchExecution(commands))
        .getValue(IDENTIFIER_NUMBER_OF_FIRED_RULES);
    // A new list starts the next batch, so queued commands run only once.
    this.commands = new ArrayList<>();
  }

  @Override
  public void startProcess(String processId) {
    commands.add(CommandFactory.newStartProcess(processId));
  }

  @Override
  public void insert(Object... objects) {
    // A null varargs array is treated as one null fact rather than skipped.
    for (Object object : objects == null ? new Object[] {null} : objects) {
      commands.add(CommandFactory.newInsert(object));
    }
  }

  @Override
  public int getNumberOfFiredRules() {
    return this.numberOfFiredRules;
  }
}
