/*
 * Stand-in for the maker's messages library, which no registry serves: only the members that
 * this project calls.
 */
package com.valmeto.messages;

import java.util.Locale;

/**
 * A message constant that can give its text for a locale.
 */
public interface InfaMessageEnum {

    /**
     * Returns the message text for the locale, formatted with args; null args give the
     * unformatted text.
     */
    String getText(Locale locale, Object... args);
}
