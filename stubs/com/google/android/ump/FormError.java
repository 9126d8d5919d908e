// Stand-in for the Google UMP class com.google.android.ump.FormError (not available here).
package com.google.android.ump;

public class FormError {
}
