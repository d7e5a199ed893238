package com.dordatix.app.droidglobal.http.query;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the column whose value JParser hands to the annotated setter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Column {
    /**
     * Must match the row's key exactly, because JParser looks it up as written.
     */
    String name();
}
