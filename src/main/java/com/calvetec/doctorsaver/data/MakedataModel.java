/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvetec.doctorsaver.data;

public class MakedataModel {
}
