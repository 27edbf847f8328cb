/*
 * Exercises FileUtility in a temporary folder made for each test: reading and writing lines,
 * filtered recursive deletion, size totals, truncation, renaming over an existing file, and path
 * helpers. The file helper writes its fixtures through writeFile, so those tests rely on it too.
 */
package com.valmeto.isp.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Creates the parent directories first so that nested names such as dir/sub/keep.txt can be
     * written.
     */
    private File file(String name, String text) throws Exception {
        File file = new File(tmp.getRoot(), name);
        file.getParentFile().mkdirs();
        FileUtility.writeFile(file.getPath(), text);
        return file;
    }

    @Test
    public void writeAndReadLines() throws Exception {
        // The empty middle element checks that blank lines survive the round trip.
        List lines = Arrays.asList("one", "", "three");
        String name = new File(tmp.getRoot(), "lines.txt").getPath();
        FileUtility.writeLines(name, lines);
        assertEquals(lines, FileUtility.readLines(name));
        assertEquals(lines, FileUtility.readLines(new FileInputStream(name)));
        // Text without a trailing newline still yields its last line, giving [a, b].
        assertEquals(Arrays.asList("a", "b"), FileUtility.readLines(file("text.txt", "a\nb").getPath()));
    }

    @Test
    public void deleteKeepsWhatTheFilterRejects() throws Exception {
        File dir = tmp.newFolder("dir");
        File keep = file("dir/sub/keep.txt", "k");
        File other = file("dir/sub/other.txt", "o");
        File top = file("dir/top.txt", "t");
        // The filter picks what to delete; keep.txt stays, so its folders stay too and the call
        // reports false.
        assertFalse(FileUtility.delete(dir, f -> !f.getName().equals("keep.txt")));
        assertTrue(keep.exists());
        assertFalse(other.exists() || top.exists());
        // Without a filter everything goes, dir included, and true comes back.
        assertTrue(FileUtility.delete(dir));
        assertFalse(dir.exists());
    }

    @Test
    public void totalBytesOfDirectorySumsItsFiles() throws Exception {
        file("dir/ten.txt", "0123456789");
        file("dir/sub/five.txt", "01234");
        // Ten bytes plus five in a subfolder: the total recurses and gives 15.
        assertEquals(15, FileUtility.getTotalBytes(new File(tmp.getRoot(), "dir")));
    }

    @Test
    public void clearContentAndRenameOverTarget() throws Exception {
        File file = file("full.txt", "text");
        FileUtility.clearContent(file);
        assertTrue(file.exists());
        assertEquals(0, file.length());

        File source = file("source.txt", "new");
        File target = file("target.txt", "old");
        // The source's content replaces the existing target.
        FileUtility.renameFile(source, target);
        assertFalse(source.exists());
        assertEquals(Arrays.asList("new"), FileUtility.readLines(target.getPath()));
        try {
            // The source is gone after the first rename, so an IOException is expected.
            FileUtility.renameFile(source, target);
            fail("renaming a missing source must throw");
        } catch (IOException expected) {
        }
    }

    @Test
    public void fileNameExtensionAndRelativePath() {
        assertEquals(".xml", FileUtility.getFileNameExtension("a/b.xml"));
        // A leading dot alone, as in .profile, or no dot at all gives an empty extension;
        // otherwise the dot is kept.
        assertEquals("", FileUtility.getFileNameExtension(".profile"));
        assertEquals("", FileUtility.getFileNameExtension("/etc/passwd"));
        assertTrue(FileUtility.isRelativePath("a/b"));
        assertFalse(FileUtility.isRelativePath(tmp.getRoot().getAbsolutePath()));
    }
}
