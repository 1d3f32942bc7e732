/*
 * Sorts files by last-modified time, newest first: times 200 and 100 put 200 first.
 */
package app.editor.listeners;

import comm.injuryface.faceeditor.activity.CreationActivity;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator<File> {
    public FileModifiedComparator(CreationActivity creationActivity) {
    }

    @Override
    public int compare(File f1, File f2) {
        // Newest first
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
