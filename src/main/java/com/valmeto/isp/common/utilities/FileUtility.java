package com.valmeto.isp.common.utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * File IO utilities.
 *
 */
public final class FileUtility {

    /**
     * The running platform's separator; writeLines appends it after every line.
     */
    public static final String NEW_LINE = System.getProperty("line.separator");
    public static final String COLON = ": ";
    public static final String CONFIG_FILE_EXTENSION = ".cfg";
    private static final String TEMP_FILE_EXTENSION = ".temp";
    private static final String DAT_FILE_EXTENSION = ".dat";
    private static final String INDEX_FILE_EXTENSION = ".idx";
    private static final int BUF_SIZE = 10240;
    private static String LOG_FILE_DIRECTORY = null;

    static {
        // update log file directory
        LOG_FILE_DIRECTORY = System.getProperty("INFA_HOME");
        // A system property, not an environment variable. INFA_HOME wins, then INFA_DEV_LOG_DIR,
        // then java.io.tmpdir. Only INFA_HOME gets the suffix: /opt/infa becomes
        // /opt/infa/tomcat/logs.
        if (StringUtility.isEmpty(LOG_FILE_DIRECTORY)) {
            LOG_FILE_DIRECTORY = System.getProperty("INFA_DEV_LOG_DIR");
            if (StringUtility.isEmpty(LOG_FILE_DIRECTORY)) {
                LOG_FILE_DIRECTORY = System.getProperty("java.io.tmpdir");
            }
        } else {
            LOG_FILE_DIRECTORY += File.separatorChar + "tomcat" + File.separatorChar + "logs";
        }
        File logFileDirectory = new File(LOG_FILE_DIRECTORY);
        if (!logFileDirectory.exists()) {
            // mkdir creates only the last path element, so nothing is made if the parent is
            // missing. The result is not checked.
            logFileDirectory.mkdir();
        }
    }

    private FileUtility() {
    }

    /**
     * @return Returns the INDEX_FILE_EXTENSION.
     */
    public static String getIndexFileExtension() {
        return INDEX_FILE_EXTENSION;
    }

    /**
     * @return Returns the DAT_FILE_EXTENSION.
     */
    public static String getDatFileExtension() {
        return DAT_FILE_EXTENSION;
    }

    /**
     * Utility to read lines from a file.
     *
     * @param fileName The name of the file to read.
     * @return List of lines from the file.
     * @throws IOException Thrown if an error occurs reading the file.
     */
    public static List readLines(String fileName) throws IOException {
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(fileName);
            // readLines(BufferedReader) already closes the chain on success. The finally block
            // closes it when reading throws; a second close has no effect.
            return readLines(new BufferedReader(fileReader));
        } finally {
            if (fileReader != null) {
                fileReader.close();
            }
        }
    }

    /**
     * Helper method to read an input stream into a list of lines.
     *
     * @param input The InputStream to read.
     * @return A list of strings representing the input stream lines.
     * @exception IOException Thrown if there is a problem in I/O.
     */
    public static List readLines(InputStream input) throws IOException {
        InputStreamReader isr = null;
        try {
            // Decodes with the platform default charset.
            isr = new InputStreamReader(input);
            return readLines(new BufferedReader(isr));
        } finally {
            if (isr != null) {
                isr.close();
            }
            // The caller's stream is always closed, even when reading fails.
            input.close();
        }
    }

    /**
     * Helper method to read an input reader into a list of lines.
     *
     * @param reader The BufferedReader object to read.
     * @return A list of strings representing the input stream lines.
     * @exception IOException Thrown if there is a problem in I/O.
     */
    public static List readLines(BufferedReader reader) throws IOException {
        // A null reader yields an empty list. Line terminators are stripped.
        List lines = new ArrayList();
        if (reader != null) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            // Closes the caller's reader only when reading succeeds.
            reader.close();
        }
        return lines;
    }

    /**
     * Utility to write a string to a file.
     *
     * @param fileName The name of the file to write.
     * @param text     The text to be written in the file.
     * @exception IOException Thrown if an error occurs in writing the file.
     */
    public static void writeFile(String fileName, String text) throws IOException {
        FileWriter writer = null;
        try {
            // Truncates an existing file and encodes with the platform default charset.
            writer = new FileWriter(fileName);
            writer.write(text);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Utility to write list of strings to a file.
     *
     * @param fileName The file name to write to.
     * @param lines    The list of strings to write to the file.
     * @exception IOException Thrown if an error occurs in writing the file.
     */
    public static void writeLines(String fileName, List lines) throws IOException {
        // Opened outside the try, so a failure to open propagates directly. Every element must be
        // a String, or a ClassCastException is thrown. The last line also gets NEW_LINE.
        FileWriter writer = new FileWriter(fileName);
        try {
            for (int i = 0, size = lines.size(); i < size; i++) {
                writer.write((String) lines.get(i));
                writer.write(NEW_LINE);
            }
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Gets log file directory. When INFA_HOME is set, the directory is
     * INFA_HOME/tomcat/logs.
     *
     * @return log file directory.
     */
    public static String getLogFileDirectory() {
        return LOG_FILE_DIRECTORY;
    }

    /**
     * Clears the content in a file.
     *
     * @param file file object for a file (or a directory) which assumably exists
     * @throws IOException if cannot create file
     */
    public static void clearContent(File file) throws IOException {
        // The delete result is ignored. For a non-empty directory the delete fails, createNewFile
        // then returns false, and nothing changes. A missing parent makes createNewFile throw.
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
    }

    /**
     * Renames a file. The target file is deleted first, then the source file
     * is renamed to the target. Does nothing if either argument is null.
     *
     * @param sourceFile The source file.
     * @param targetFile The target to move over the src.
     * @exception IOException Thrown if the file move has a problem.
     */
    public static void renameFile(File sourceFile, File targetFile) throws IOException {
        if (sourceFile == null || targetFile == null) {
            return;
        }
        // The delete result is not checked; a failed rename throws, with the target already removed.
        targetFile.delete();
        if (!sourceFile.renameTo(targetFile)) {
            throw new IOException("Cannot rename " + sourceFile + " to " + targetFile);
        }
    }

    /**
     * Deletes a file or directory. If the argument is a directory, all files in
     * the directory tree under it are also deleted.
     *
     * @param file   A file object.
     * @param filter Filter to chose files. If null is supplied, all files are
     *               accepted.
     * @return <code>true</code> if all deletions were successful. If a
     *         deletion fails, the remaining files are still processed,
     *         the parent directory is kept, and <code>false</code> is returned.
     */
    public static boolean delete(File file, FileFilter filter) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean allDeleted = true;
        if (file.isDirectory()) {
            // try to delete all files underneath
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error; deleting the directory is then still
            // attempted.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // The recursive call comes first, so && does not skip the remaining siblings
                    // after one failure.
                    allDeleted = delete(files[i], filter) && allDeleted;
                }
            }
            // A directory whose accepted children were all deleted is attempted next. A rejected
            // child remains, so that delete fails and false is returned.
            if (allDeleted && (filter == null || filter.accept(file))) {
                // delete this directory if allDeleted and not rejected by filter
                allDeleted = file.delete() && allDeleted;
            }
        } else {
            // delete if not rejected by filter
            if (filter == null || filter.accept(file)) {
                allDeleted = file.delete() && allDeleted;
            } else {
                // A file rejected by the filter counts as success.
                allDeleted = true;
            }
        }
        return allDeleted;
    }

    /**
     * Deletes a file or directory. If the argument is a directory, all files in
     * the directory tree under it are also deleted.
     *
     * @param file A file object, may be null.
     * @return <code>true</code> if all deletions were successful,
     *         <code>false</code> otherwise.
     */
    public static boolean delete(File file) {
        return delete(file, null);
    }

    /**
     * Calculate total bytes of a file. For a file, it is the file size. For a
     * directory, it is the aggregation of the sizes of all children files.
     *
     * @param file   A file object.
     * @return Total bytes of all affected files.
     */
    public static long getTotalBytes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long totalBytes = 0;
        if (file.isDirectory()) {
            // compute size of all files under this directory.
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    totalBytes += getTotalBytes(files[i]);
                }
            }
        } else {
            totalBytes += file.length();
        }
        return totalBytes;
    }

    /**
     * Gets the name extension of a filename. For example, the name extension of
     * /etc/passwd is "". The name extension for /etc/application.xml is ".xml".
     * 
     * @param fileName The name of a file
     * @return name extension of the filename. The extension starts with the last "."
     * character, and includes it. If no "." is found in the file name, empty string is returned.
     */
    public static String getFileNameExtension(String fileName) {
        int lastIndex = fileName.lastIndexOf('.');
        String extName = "";
        // Requiring index > 0 gives "" for names like ".profile". The last dot is found anywhere
        // in the path, so "/etc.d/passwd" gives ".d/passwd".
        if (lastIndex > 0) {
            extName = fileName.substring(lastIndex);
        }
        return extName;
    }
    
    /**
     * Returns true if the path is not absolute on the current platform.
     *  
     * @param path the path to check
     * @return true if path is relative, false otherwise  
     */
    public static boolean isRelativePath(String path) {
        // Platform-dependent: on Windows "\\foo" has no drive letter, so it counts as relative.
        return !(new File(path)).isAbsolute();
    }
}
