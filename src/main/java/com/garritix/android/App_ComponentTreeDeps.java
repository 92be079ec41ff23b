/*
 * Empty final class with no fields, constructors or methods.
 */
package com.garritix.android;

public final class App_ComponentTreeDeps {
}
