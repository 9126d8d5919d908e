// Stand-in for the Adapty UI SDK's internal class com.adapty.ui.internal.cache.SingleMediaHandler (not available here).
package com.adapty.ui.internal.cache;

public class SingleMediaHandler {
    public static void a(SingleMediaHandler handler, Object first, Object second) {}
}
