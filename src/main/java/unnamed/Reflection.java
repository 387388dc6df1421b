/*
 * Static entry points to Kotlin reflection. Each method forwards to a single ReflectionFactory
 * chosen once in the static initializer. That factory is the full implementation when it can be
 * loaded by name and instantiated, and otherwise the basic one. Every caller shares that instance,
 * so the choice cannot change after class initialization.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KType;

public class Reflection {
    /**
     * Assigned exactly once, in the static block, before any method can run.
     */
    private static final ReflectionFactory FACTORY;
    private static final KClass[] EMPTY_K_CLASSES;


    public static KClass getOrCreateKotlinClass(Class jClass) {
        return FACTORY.getOrCreateKotlinClass(jClass, "");
    }


    public static KMutableProperty0 mutableProperty0(MutablePropertyReference0 reference) {
        return FACTORY.mutableProperty0(reference);
    }


    public static KProperty0 property0(PropertyReference0 reference) {
        return FACTORY.property0(reference);
    }


    public static String renderLambdaToString(FunctionBase lambda) {
        return FACTORY.renderLambdaToString(lambda);
    }


    public static String renderLambdaToString(Lambda lambda) {
        return FACTORY.renderLambdaToString(lambda);
    }


    public static KClass createKotlinClass(Class jClass) {
        return FACTORY.createKotlinClass(jClass);
    }


    public static KType createKType(KClassifier reference) {
        // The type is built with an empty argument list and marked non-nullable.
        return FACTORY.typeOf(reference, java.util.Collections.emptyList(), false);
    }

    static {
        ReflectionFactory factoryImpl = null;

        // Falls back to the plain factory when the full reflection implementation is not available.
        try {
            // Lookup by class name means the full implementation need not be on the classpath;
            // when it is absent, control falls into the catch.
            factoryImpl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        // Reached when the class is missing, cannot be instantiated or accessed, or is not a
        // ReflectionFactory.
        if (factoryImpl == null) {
            factoryImpl = new ReflectionFactory();
        }

        // Reached on both paths, so FACTORY is never left null.
        FACTORY = factoryImpl;
        EMPTY_K_CLASSES = new KClass[0];
    }
}
