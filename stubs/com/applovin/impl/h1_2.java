// Stand-in for the AppLovin SDK's internal class com.applovin.impl.h1_2 (not available here).
package com.applovin.impl;

public class h1_2 {}
