/*
 * Stand-in for the PersianDate library's ManamPersianDate, which the app only constructs.
 */
package com.b4a.manamsoftware.PersianDate;

public class ManamPersianDate {
}
