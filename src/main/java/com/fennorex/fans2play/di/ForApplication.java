/*
 * Qualifier that marks the application-level Context binding, and it is kept at runtime.
 */
package com.fennorex.fans2play.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
