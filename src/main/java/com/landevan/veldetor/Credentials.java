package com.landevan.veldetor;

import java.util.Map;

import u7.a_2;
import u7.c_2;

/**
 * Serialized device identity: a uuid plus an associations map, mapped to the JSON names "uuid" and
 * "associations".
 */
@SuppressWarnings("unused") public class Credentials {

    @a_2 @c_2("uuid") private String mUuid;

    @a_2 @c_2("associations") private Map<String, String> mAssociations;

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
