/*
 * Covers ListUtility's adds that skip duplicates, null-aware equality, literal token replacement,
 * text conversion, exclusion, sorting and searches by comparator.
 */
package com.valmeto.isp.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ListUtilityTest {

    @Test
    public void addUniqueAndAddAll() {
        List list = new ArrayList(Arrays.asList("a"));
        // The flag turns on case-insensitive matching: with false, A counts as new beside a; with
        // true, B matches b and is refused.
        assertFalse(ListUtility.addUnique(list, "a", false));
        assertTrue(ListUtility.addUnique(list, "A", false));
        assertTrue(ListUtility.addUnique(list, "b", true));
        assertFalse(ListUtility.addUnique(list, "B", true));
        // With both flags true only the first of c, C, c is added; with both false a duplicate a
        // is appended.
        ListUtility.addAll(list, new Object[] {"c", "C", "c"}, true, true);
        ListUtility.addAll(list, new Object[] {"a"}, false, false);
        assertEquals(Arrays.asList("a", "A", "b", "c", "a"), list);
    }

    @Test
    public void equalsWithNullsAndSizes() {
        // Two nulls are equal, but null and an empty list are not; sizes must match, and null
        // elements are compared element by element.
        assertTrue(ListUtility.equals(null, null));
        assertFalse(ListUtility.equals(null, new ArrayList()));
        assertFalse(ListUtility.equals(Arrays.asList("a"), Arrays.asList("a", "b")));
        assertTrue(ListUtility.equals(Arrays.asList("a", null), Arrays.asList("a", null)));
        assertFalse(ListUtility.equals(Arrays.asList("a", null), Arrays.asList("a", "b")));
    }

    @Test
    public void replaceTokensLiterally() {
        List list = new ArrayList(Arrays.asList("$HOME/x", "a.b"));
        ListUtility.replaceTokens(list, Collections.singletonMap("$HOME", "/opt"));
        // Tokens are literal: the dot is no wildcard and $1 no group reference, so a.b becomes
        // a$1b.
        ListUtility.replaceTokens(list, Collections.singletonMap(".", "$1"));
        assertEquals(Arrays.asList("/opt/x", "a$1b"), list);
    }

    @Test
    public void toStringAndFromString() {
        List list = Arrays.asList("a", null, "b");
        String sep = System.getProperty("line.separator");
        // Null elements print as <null>; the multi-line form puts a line separator after the
        // bracket and after each element.
        assertEquals("[ a, <null>, b ]", ListUtility.toString(list, false));
        assertEquals("[" + sep + "a" + sep + "<null>" + sep + "b" + sep + "]", ListUtility.toString(list, true));
        assertEquals("a,<null>,b", ListUtility.toString(list, ","));
        // Empty tokens between adjacent separators are dropped.
        assertEquals(Arrays.asList("a", "b"), ListUtility.fromString("a,,b", ","));
    }

    @Test
    public void exclusiveAndSort() {
        List list1 = Arrays.asList("b", "A", "c", "b");
        List list2 = Arrays.asList("a", "c");
        // Keeps list1 elements absent from list2, in order with duplicates; ignoring case also
        // drops A.
        assertEquals(Arrays.asList("b", "A", "b"), ListUtility.exclusive(list1, list2, false));
        assertEquals(Arrays.asList("b", "b"), ListUtility.exclusive(list1, list2, true));
        // Sorting also drops the repeated b.
        assertEquals(Arrays.asList("A", "b", "c"), ListUtility.sort(list1));
    }

    @Test
    public void searchWithComparator() {
        List<String> list = Arrays.asList("x", "A", "b", "a");
        assertTrue(ListUtility.contains(list, "B", String.CASE_INSENSITIVE_ORDER));
        assertFalse(ListUtility.contains(list, "z", String.CASE_INSENSITIVE_ORDER));
        assertEquals(Arrays.asList("A", "a"), ListUtility.containedElements(list, "a", String.CASE_INSENSITIVE_ORDER));
        // The first match wins: A at index 1, and -1 when nothing matches.
        assertEquals(1, ListUtility.indexOf(list, "a", String.CASE_INSENSITIVE_ORDER));
        assertEquals(-1, ListUtility.indexOf(list, "z", String.CASE_INSENSITIVE_ORDER));
    }
}
