/*
 * Holds two mutable public static strings whose initial values are the literals RouterHost and
 * RouterPath.
 */
package com.cs.basemodule;

public class RouterConstants {
    public static String routerHost = "RouterHost";
    public static String routerPath = "RouterPath";
}
