/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.galledor.dogwhielth;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.galledor.dogwhielth.permission.C2D_MESSAGE";
    }
}
