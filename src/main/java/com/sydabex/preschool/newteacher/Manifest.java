/*
 * Exposes the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.sydabex.preschool.newteacher;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sydabex.preschool.newteacher.permission.C2D_MESSAGE";
    }
}
