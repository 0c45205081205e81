package com.sydabex.preschool.newteacher.support;

/**
 * Placeholder for runtime permission helpers; the code only declares a field of this type.
 */
public class PermissionUtils {
}
