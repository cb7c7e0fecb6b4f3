/*
 * Holds the app's custom permission name as a string constant, grouped under the nested permission
 * class.
 */
package com.calvetec.doctorsaver;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.calvetec.doctorsaver.permission.C2D_MESSAGE";
    }
}
