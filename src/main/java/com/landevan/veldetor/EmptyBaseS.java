/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.landevan.veldetor;

public abstract class EmptyBaseS {}
