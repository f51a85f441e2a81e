package com.lorvorio.utility;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A checked exception that carries the error or exception it was raised for, so that both
 * stack traces reach the trace log.
 */
public class NestingException extends Exception {

    public NestingException(Throwable parent) {
        // The message is the parent's toString(); a null parent leaves both the message and the
        // cause null.
        super(parent == null ? null : parent.toString(), parent);
    }

    /**
     * @return this exception's stack trace followed by its parent's ("Caused by")
     */
    public String getStackTrace_2() {
        StringWriter sw = new StringWriter();
        printStackTrace(new PrintWriter(sw, true));
        return sw.toString();
    }
}
