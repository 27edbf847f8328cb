/*
 * Checks IspcmnMsg texts: lookup from the bundle, number formatting per locale, and agreement with
 * the InfaMessage route.
 */
package com.valmeto.isp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class IspcmnMsgTest {

    @Test
    public void textsComeFromTheBundleFormattedForTheLocale() {
        IspcmnMsg msg = IspcmnMsg.INVALID_ADDR_FORMAT;
        // Grouping separators follow the locale: a comma for the US, a dot for Germany.
        assertEquals("Invalid address format: 1,234,567", msg.getText(Locale.US, 1234567));
        assertEquals("Invalid address format: 1.234.567", msg.getText(Locale.GERMANY, 1234567));
        // Null arguments leave the {0} placeholder unformatted.
        assertEquals("Invalid address format: {0}", msg.getText(Locale.US, (Object[]) null));
        assertEquals(IspcmnMsg.getText(msg, "h:p"), msg.getInfaMessage("h:p").getMessage());
        assertTrue(IspcmnMsg.isAvailable(msg));
    }
}
