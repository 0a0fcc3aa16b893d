/*
 * Gson-deserialized registration reply holding only the uuid, which is null if the key is absent.
 */
package com.landevan.veldetor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
