// Stand-in for the AppLovin SDK's internal class com.applovin.impl.w0_2 (not available here).
package com.applovin.impl;

public class w0_2 {}
