// Stand-in for the mediation SDK's internal class com.velvovik.internal.bidding.b_2 (not available here).
package com.velvovik.internal.bidding;

public class b_2 extends com.velvovik.mediation.b_2 {}
