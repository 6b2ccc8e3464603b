/*
 * Reports an error by printing the message, then the stack trace, to standard error.
 */
package com.ur.util.logging;

public class Log {

    public static void error(final String message, final Throwable throwable) {
        System.err.println(message);
        throwable.printStackTrace();
    }
}
