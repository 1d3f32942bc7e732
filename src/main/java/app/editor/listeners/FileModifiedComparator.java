package app.editor.listeners;

import comm.injuryface.faceeditor.activity.CreationActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by modification time, newest first.
 */
public class FileModifiedComparator implements Comparator {
    public FileModifiedComparator(CreationActivity creationActivity) {
    }

    @Override
    public int compare(Object f1, Object f2) {
        long lastModified1 = ((File) f1).lastModified();
        long lastModified2 = ((File) f2).lastModified();
        // Newest first
        return Long.compare(lastModified2, lastModified1);
    }
}
