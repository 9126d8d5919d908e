// Stand-in for the mediation SDK's shown-ad handle, R8-renamed to com.velvovik.internal.content.c_2 (not in the first commit).
package com.velvovik.internal.content;

public class c_2 {
}
