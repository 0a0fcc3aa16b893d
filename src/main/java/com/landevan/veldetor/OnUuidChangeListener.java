/*
 * Receives a uuid string through onUuidChanged.
 */
package com.landevan.veldetor;

public interface OnUuidChangeListener {
    void onUuidChanged(String uuid);
}
