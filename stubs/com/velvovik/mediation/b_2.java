// Stand-in for the mediation SDK's internal class com.velvovik.mediation.b_2 (not available here).
package com.velvovik.mediation;

public class b_2 {}
