// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.model.ComponentError (not available here).
package com.zmaticoo.sdk.flow.model;

public class ComponentError {}
