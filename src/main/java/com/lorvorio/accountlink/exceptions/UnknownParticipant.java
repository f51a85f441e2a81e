/*
 * Checked exception that can be built with or without a message.
 */
package com.lorvorio.accountlink.exceptions;

public class UnknownParticipant extends Exception {
    public UnknownParticipant(String m) {
        super(m);
    }

    /**
     * Passes no message, so getMessage returns null for this form.
     */
    public UnknownParticipant() {
    }
}
