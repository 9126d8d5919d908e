// Stand-in for the AppLovin SDK's internal class com.applovin.impl.h2_2 (not available here).
package com.applovin.impl;

public class h2_2 {}
