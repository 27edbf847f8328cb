/*
 * Checks that ClassUtility strips only the package from class names and loads classes by name.
 */
package com.valmeto.isp.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

public class ClassUtilityTest {

    @Test
    public void shortNameDropsOnlyThePackage() {
        // An instance works as well as a Class; nested classes keep the dollar-separated name, and
        // a primitive gives its keyword.
        assertEquals("ArrayList", ClassUtility.shortName(new ArrayList()));
        assertEquals("Map$Entry", ClassUtility.shortName(Map.Entry.class));
        assertEquals("int", ClassUtility.shortName(int.class));
    }

    @Test
    public void loadClass() throws Exception {
        assertSame(ArrayList.class, ClassUtility.loadClass("java.util.ArrayList"));
    }

    @Test(expected = ClassNotFoundException.class)
    public void loadClassOfMissingClassThrows() throws Exception {
        // An unknown name raises ClassNotFoundException rather than returning null.
        ClassUtility.loadClass("no.such.Klass");
    }
}
