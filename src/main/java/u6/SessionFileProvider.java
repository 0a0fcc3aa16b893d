/*
 * Getters for session-related directories, a metadata file and F_2.a_2 info; the no-op
 * implementation returns null for all of them.
 */
package u6;

import A6.F_2;

import java.io.File;

public interface SessionFileProvider {
    File getInvalidDir();

    File getMetadataDir();

    File getMetadataFile();

    File getNativeDir();

    File getReportsDir();

    F_2.a_2 getSessionFileInfo();

    File getSessionsDir();
}
