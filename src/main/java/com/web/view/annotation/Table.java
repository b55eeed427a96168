/*
 * Marks a class as a Spring component and gives the table name used to route calls to it.
 */
package com.web.view.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.springframework.stereotype.Component;

@Component
@Retention(RetentionPolicy.RUNTIME)
public @interface Table{

	String value();
}
