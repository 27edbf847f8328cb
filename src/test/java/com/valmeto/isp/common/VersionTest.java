package com.valmeto.isp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void currentReleaseMatchesVersion() {
        assertEquals(Version.RELEASE_VERSION, ReleaseVersion.getCurrentReleaseVersion().getVersionString());
    }

    @Test
    public void copyrightLinesHoldTheBundleTexts() {
        assertEquals(IspcmnMsg.getText(IspcmnMsg.SHORT_COPYRIGHT), Version.SHORT_COPYRIGHT[0]);
        for (String line : Version.FULL_COPYRIGHT) {
            // Any line containing the text FULL_COPYRIGHT, such as a constant name left in place
            // of its text, fails with that line as the message.
            assertFalse(line, line.contains("FULL_COPYRIGHT"));
        }
        // Pins positions: indices 7 and 17 must hold the quoted bundle texts.
        assertTrue(Version.FULL_COPYRIGHT[7].contains(
            "\"" + IspcmnMsg.getText(IspcmnMsg.FULL_COPYRIGHT_JBOSS_PART_1) + "\""));
        assertTrue(Version.FULL_COPYRIGHT[17].contains(
            "\"" + IspcmnMsg.getText(IspcmnMsg.FULL_COPYRIGHT_DISCLAIMER_PART_1) + "\""));
    }
}
