// Stand-in for the Yandex Mobile Ads SDK's internal class yads.xk0 (not available here).
package yads;

public interface xk0 {
    java.lang.reflect.Constructor<?> a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException;
}
