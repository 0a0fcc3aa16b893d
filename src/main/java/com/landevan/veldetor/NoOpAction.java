/*
 * Implements Action with a trigger that returns without doing anything.
 */
package com.landevan.veldetor;

class NoOpAction implements Action {
    @Override
    public void trigger() {
    }
}
