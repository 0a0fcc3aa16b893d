/*
 * Gson model for credentials: a UUID and a string-to-string associations map. Both are marked
 * @Expose, which matters when Gson is built to skip fields without that annotation. The UUID
 * accessors are package-private, while the associations accessors are public.
 */
package com.landevan.veldetor;

import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused") public class Credentials {

    @Expose @SerializedName("uuid") private String mUuid;

    @Expose @SerializedName("associations") private Map<String, String> mAssociations;

    String getUuid() {
        return mUuid;
    }

    void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    public Map<String, String> getAssociations() {
        return mAssociations;
    }

    public void setAssociations(Map<String, String> associations) {
        this.mAssociations = associations;
    }
}
