/*
 * Stand-in for the maker's messages library, which no registry serves: only the members that
 * this project calls.
 */
package com.valmeto.messages;

import java.util.Locale;

/**
 * A message constant together with the arguments for its text.
 */
public class InfaMessage {
    private final InfaMessageEnum msgId;
    private final Object[] args;

    public InfaMessage(InfaMessageEnum msgId, Object[] args) {
        this.msgId = msgId;
        this.args = args;
    }

    /**
     * Returns the message text for the default locale.
     */
    public String getMessage() {
        return msgId.getText(Locale.getDefault(), args);
    }
}
