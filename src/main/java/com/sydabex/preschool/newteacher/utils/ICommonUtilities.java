package com.sydabex.preschool.newteacher.utils;

/**
 * A screen that looks up its views in one place.
 */
public interface ICommonUtilities {

    void bindUiElements();
}
