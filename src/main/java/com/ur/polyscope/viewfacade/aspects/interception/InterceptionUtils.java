/*
 * Adapts an AspectJ around-advice join point into an AOP Alliance MethodInvocation, so an existing
 * MethodInterceptor can wrap the advised call. Calling proceed on the adapter continues the
 * original join point, and arguments and the target come straight from it.
 */
package com.ur.polyscope.viewfacade.aspects.interception;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class InterceptionUtils {

    public static Object intercept(final ProceedingJoinPoint pjp, final MethodInterceptor interceptor) throws Throwable {
        return interceptor.invoke(new MethodInvocation() {
            @Override
            public Method getMethod() {
                // The cast holds only for method join points; a constructor or field signature
                // would throw ClassCastException.
                return ((MethodSignature) pjp.getSignature()).getMethod();
            }

            @Override
            public Object[] getArguments() {
                return pjp.getArgs();
            }

            @Override
            public Object proceed() throws Throwable {
                return pjp.proceed();
            }

            @Override
            public Object getThis() {
                return pjp.getThis();
            }

            @Override
            public Method getStaticPart() {
                // The static part is the same Method the invocation reports.
                return getMethod();
            }
        });
    }
}
