/*
 * Request body with a code, label, name and an untyped list of entries.
 */
package app.api.model;

import java.util.ArrayList;

public final class SubmissionRequest {
   public String code;
   public String label;
   public String name;
   public ArrayList entries;
}
