/*
 * Runs any method annotated with RunInBackground on a new named daemon thread, with the AspectJ
 * advice passing each matching join point and this interceptor to InterceptionUtils, while invoke
 * starts the thread and returns at once.
 */
package com.ur.polyscope.defaultprogram.internal;

import com.ur.polyscope.viewfacade.aspects.interception.InterceptionUtils;
import com.ur.util.logging.Log;
import com.ur.view.gui.threading.RunInBackground;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class BackgroundIntercepter implements MethodInterceptor {

    /**
     * Matches execution of any annotated method in any class, whatever its return type or
     * parameters.
     */
    @Around("execution(@(com.ur.view.gui.threading.RunInBackground) * *.*(..))")
    public Object aroundAnnotatedMethod(final ProceedingJoinPoint pjp) throws Throwable {
        return InterceptionUtils.intercept(pjp, this);
    }

    @Override
    public Object invoke(final MethodInvocation methodInvocation) throws Throwable {
        // The method runs on its own daemon thread, so its return value is not available to the caller.
        new Thread(methodInvocation.getMethod().getAnnotation(RunInBackground.class).name()) {
            {
                // A daemon thread does not keep the JVM running.
                setDaemon(true);
            }

            @Override
            public void run() {
                try {
                    methodInvocation.proceed();
                } catch (final Throwable throwable) {
                    // The caller has already returned, so failures can only be logged.
                    Log.error("Failed to invoke method: " + methodInvocation.getMethod().getName(), throwable);
                }
            }
        }.start();
        // Returns before the background call finishes, so annotated methods yield null to callers.
        return null;
    }
}
