/*
 * Runtime-visible method marker that carries a thread name.
 */
package com.ur.view.gui.threading;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface RunInBackground {
    String name();
}
