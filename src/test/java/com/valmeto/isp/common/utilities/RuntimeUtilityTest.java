/*
 * Checks how RuntimeUtility derives paths from the INFA_HOME system property, saving and restoring
 * that property around each test.
 */
package com.valmeto.isp.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RuntimeUtilityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read when JUnit builds the instance, which it does for each test method, so the value
     * predates any change.
     */
    private final String saved = System.getProperty(RuntimeUtility.INFA_HOME);

    @After
    public void restore() {
        if (saved == null) {
            System.clearProperty(RuntimeUtility.INFA_HOME);
        } else {
            System.setProperty(RuntimeUtility.INFA_HOME, saved);
        }
    }

    @Test
    public void runtimeDirectoryFromProperty() {
        System.clearProperty(RuntimeUtility.INFA_HOME);
        // With the property unset, both lookups give null.
        assertNull(RuntimeUtility.getRuntimeDirectory());
        assertNull(RuntimeUtility.getUpgradeConfigFilesDir());
        System.setProperty(RuntimeUtility.INFA_HOME, tmp.getRoot().getPath());
        // The directory comes back with a trailing file separator.
        assertEquals(tmp.getRoot().getPath() + File.separator, RuntimeUtility.getRuntimeDirectory());
    }

    @Test
    public void upgradeConfigFilesDirOnlyWhenPresent() {
        System.setProperty(RuntimeUtility.INFA_HOME, tmp.getRoot().getPath());
        // null until server/upgrade/cfgfiles exists under the home directory; after that, that
        // File is returned.
        assertNull(RuntimeUtility.getUpgradeConfigFilesDir());
        File cfgfiles = new File(tmp.getRoot(), "server/upgrade/cfgfiles");
        cfgfiles.mkdirs();
        assertEquals(cfgfiles, RuntimeUtility.getUpgradeConfigFilesDir());
    }
}
