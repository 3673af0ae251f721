/*
 * Three kinds of theme resource, with no fields or behavior of their own.
 */
package com.telbenex.launcher.theme.base;

enum ThemeResourceType {
    UNKNOWN,
    VIDEO,
    UNITY_3D
}
