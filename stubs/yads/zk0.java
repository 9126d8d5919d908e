// Stand-in for the Yandex Mobile Ads SDK's internal class yads.zk0 (not available here).
package yads;

public final class zk0 {
    public static java.lang.reflect.Constructor<?> c() throws NoSuchMethodException { return Object.class.getConstructor(); }
    public static java.lang.reflect.Constructor<?> d() throws NoSuchMethodException { return Object.class.getConstructor(); }
}
