package com.valmeto.isp.common.utilities;

/**
 * Utility methods which operate on classes.
 *
 */
public final class ClassUtility {

    private ClassUtility() {}

    /**
     * Returns just the class name without the package name.
     * 
     * @param obj java object
     * @return class name
     */
    public static String shortName(Object obj) {
        // A null obj throws NullPointerException.
        return ClassUtility.shortName(obj.getClass());
    }
    
    /**
     * Loads a class by its name, using the thread context class loader if
     * there is one and the loader of this class otherwise.
     * 
     * @param className fully qualified name of the class
     * @return the loaded class
     * @throws ClassNotFoundException if the class cannot be found
     */
    public static Class loadClass(String className) throws ClassNotFoundException {
        // prefer the thread context class loader
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // A thread can have no context loader; then the loader of this class is used.
        if (classLoader == null) {
            classLoader = ClassUtility.class.getClassLoader();
        }
        // ClassLoader.loadClass does not run static initializers, unlike Class.forName.
        return classLoader.loadClass(className);
    }

    /**
     * Returns just the class name without the package name.
     * 
     * @param klass a Class
     * @return class name
     */
    public static String shortName(Class klass) {
        // Class.getName separates nested classes with '$', so only package segments are separated
        // by '.'.
        return StringUtility.lastToken(klass.getName(), '.');
    }
}
