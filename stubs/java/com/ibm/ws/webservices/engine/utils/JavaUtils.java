/*
 * Stand-in for the application server's web services engine (not the real host): conversions.
 */
package com.ibm.ws.webservices.engine.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class JavaUtils {

    /**
     * Converts a value to the given type: a number or text to float or int, anything to String.
     */
    public static Object convert(Object value, Class type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == float.class || type == Float.class) {
            return value instanceof Number ? Float.valueOf(((Number) value).floatValue()) : Float.valueOf(value.toString());
        }
        if (type == int.class || type == Integer.class) {
            return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(value.toString());
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
    }

    public static String stackToString(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
