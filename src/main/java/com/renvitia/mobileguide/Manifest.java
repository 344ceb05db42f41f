/*
 * Declares the custom permission name string for the app package.
 */
package com.renvitia.mobileguide;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.renvitia.mobileguide.permission.C2D_MESSAGE";
    }
}
