/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sydabex.preschool.newteacher;

public class DataBindingInfo {
}
