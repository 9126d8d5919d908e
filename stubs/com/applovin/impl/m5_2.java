// Stand-in for the AppLovin SDK's internal class com.applovin.impl.m5_2 (not available here).
package com.applovin.impl;

public class m5_2 {}
