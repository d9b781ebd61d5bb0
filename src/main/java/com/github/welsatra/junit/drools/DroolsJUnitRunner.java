/*
 * Compiles the classpath resources named in the test class's DroolsFiles annotation into one
 * KieBase when the runner is built. Each time JUnit creates a test instance, it injects a new
 * session wrapper into every field carrying a session annotation. The compiled base is shared by
 * all tests of the class, while sessions are fresh for each test.
 */
package com.github.welsatra.junit.drools;

import com.github.welsatra.junit.drools.annotation.DroolsFiles;
import com.github.welsatra.junit.drools.annotation.StatefulDroolsSession;
import com.github.welsatra.junit.drools.annotation.StatelessDroolsSession;
import com.github.welsatra.junit.drools.session.DroolsStatefulSession;
import com.github.welsatra.junit.drools.session.DroolsStatelessSession;
import java.lang.reflect.Field;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;
import org.kie.api.KieBase;
import org.kie.internal.io.ResourceFactory;
import org.kie.internal.utils.KieHelper;

/**
 * JUnit runner that builds the {@link DroolsFiles} of a test class and injects its sessions.
 */
public class DroolsJUnitRunner extends BlockJUnit4ClassRunner {
  private final KieBase kieBase;

  public DroolsJUnitRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
    KieHelper kieHelper = new KieHelper();
    for (String ruleFile : testClass.getAnnotation(DroolsFiles.class).ruleFiles()) {
      kieHelper.addResource(ResourceFactory.newClassPathResource(ruleFile));
    }
    this.kieBase = kieHelper.build();
  }

  @Override
  protected Object createTest() throws Exception {
    Object test = super.createTest();
    // Only fields declared on the test class itself are scanned, because getDeclaredFields leaves
    // out inherited fields.
    for (Field field : getTestClass().getJavaClass().getDeclaredFields()) {
      field.setAccessible(true);
      // A field marked with both annotations gets only the stateful session, because the stateful
      // check comes first.
      if (field.isAnnotationPresent(StatefulDroolsSession.class)) {
        field.set(test, new DroolsStatefulSession(kieBase.newKieSession()));
      } else if (field.isAnnotationPresent(StatelessDroolsSession.class)) {
        field.set(test, new DroolsStatelessSession(kieBase.newStatelessKieSession()));
      }
    }
    return test;
  }
}
