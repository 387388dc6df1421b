package unnamed;

/**
 * Static entry points that all delegate to one factory, which is chosen once when the class loads.
 */
public class Reflection {
    private static final ReflectionFactoryBase FACTORY;
    private static final ModelClass[] EMPTY_K_CLASSES;


    public static KotlinClassInfo getOrCreateKotlinClass(Class jClass) {
        return FACTORY.getOrCreateKotlinClass(jClass, "");
    }


    public static MutablePropertyInfo mutableProperty0Of(MutablePropertyRef reference) {
        return FACTORY.mutableProperty0Of(reference);
    }


    public static PropertyInfo property0Of(PropertyRef reference) {
        return FACTORY.property0Of(reference);
    }


    public static String renderType(RenderableType type) {
        return FACTORY.renderType(type);
    }


    public static String renderLambdaToString(LambdaRef lambda) {
        return FACTORY.renderLambdaToString(lambda);
    }


    public static ModelClass functionOf(Class jClass) {
        return FACTORY.functionOf(jClass);
    }


    public static KTypeInfo createKType(TypeRef reference) {
        return FACTORY.createKType(reference);
    }

    static {
        ReflectionFactoryBase factoryImpl = null;

        // Falls back to the plain factory when the full reflection implementation is not available.
        try {
            // Loaded reflectively so this class works whether or not the full implementation is on
            // the classpath.
            factoryImpl = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        // Reached when the class is missing, cannot be instantiated or accessed, or is not a
        // ReflectionFactoryBase.
        if (factoryImpl == null) {
            factoryImpl = new ReflectionFactoryBase();
        }

        FACTORY = (ReflectionFactoryBase) factoryImpl;
        EMPTY_K_CLASSES = new ModelClass[0];
    }
}
