/*
 * Empty abstract class that declares no fields, methods or behavior of its own.
 */
package com.landevan.veldetor;

public abstract class AbstractMarkerX {
}
