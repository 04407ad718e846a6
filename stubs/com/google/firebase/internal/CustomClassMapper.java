// Stand-in helper for Firebase's class mapping (Realtime Database and Firestore): turns model objects into plain values and plain values back into model classes, by reflection on public getters, setters and fields.
package com.google.firebase.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CustomClassMapper {
    /**
     * Plain form of a value: null, String, Boolean, Long, Double, Map with String keys, or List.
     * Model objects become maps of their public getters and fields.
     */
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Short and Byte are widened to Long in this stub, while Firebase's mapper rejects them as
        // unsupported number types.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + value.getClass().getSimpleName() + " are not supported");
        }
        // A Character becomes a one-letter String in this stub, while Firebase's mapper refuses
        // Characters and asks for Strings.
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), toPlain(e.getValue()));
            }
            return out;
        }
        // Any Collection, a Set for example, is turned into a list in this stub, while Firebase's
        // mapper serializes only Lists and rejects other Collections.
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) {
                out.add(toPlain(o));
            }
            return out;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        // Every other object goes through beanToMap in this stub, including Date, Timestamp and
        // GeoPoint. Firestore's mapper keeps such types as native values rather than maps of their
        // getters.
        return beanToMap(value);
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        Class<?> c = bean.getClass();
        try {
            // Annotations such as @Exclude, @PropertyName and @ServerTimestamp are never consulted
            // in this stub, unlike Firebase's mapper, which honors them when it reads getters and
            // fields.
            for (Method m : c.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                        || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
                    continue;
                }
                String name = getterProperty(m);
                if (name != null && !out.containsKey(name)) {
                    m.setAccessible(true);
                    out.put(name, toPlain(m.invoke(bean)));
                }
            }
            for (Field f : c.getFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || out.containsKey(f.getName())) {
                    continue;
                }
                out.put(f.getName(), toPlain(f.get(bean)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of class " + c.getName(), e);
        }
        return out;
    }

    private static String getterProperty(Method m) {
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) {
            return decapitalize(n.substring(3));
        }
        if (n.startsWith("is") && n.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            return decapitalize(n.substring(2));
        }
        return null;
    }

    private static String decapitalize(String s) {
        // Only the first letter is lowered, so getURL gives "uRL", while Firebase's mapper lowers
        // the whole run of leading capitals and gives "url". findSetter has the same limit in
        // reverse, since it only raises the first letter.
        return s.substring(0, 1).toLowerCase(Locale.ROOT) + s.substring(1);
    }

    /** Converts a plain value to the given class, as getValue(Class) and toObject(Class) do. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object value, Class<T> cls) {
        return (T) convert(value, (Type) cls);
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            type = upper.length > 0 ? upper[0] : Object.class;
        }
        if (type instanceof ParameterizedType) {
            return convertParameterized(value, (ParameterizedType) type);
        }
        if (type instanceof GenericArrayType || !(type instanceof Class)) {
            throw new IllegalArgumentException("Type " + type + " is not supported");
        }
        Class<?> c = (Class<?>) type;
        if (value == null) {
            return null;
        }
        if (c == Object.class) {
            return copy(value);
        }
        if (c == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw mismatch(value, "String");
        }
        if (c == Boolean.class || c == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw mismatch(value, "boolean");
        }
        if (c == Integer.class || c == int.class) {
            return toInt(value);
        }
        if (c == Long.class || c == long.class) {
            return toLong(value);
        }
        if (c == Double.class || c == double.class) {
            if (value instanceof Number) {
                return ((Number) value).doubleValue();
            }
            throw mismatch(value, "double");
        }
        if (c == Float.class || c == float.class) {
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
            throw mismatch(value, "float");
        }
        if (c.isEnum()) {
            if (value instanceof String) {
                for (Object constant : c.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(value)) {
                        return constant;
                    }
                }
                throw new IllegalArgumentException("Could not find enum value of " + c.getName() + " for value \"" + value + "\"");
            }
            throw mismatch(value, c.getName());
        }
        if (List.class.isAssignableFrom(c) || c == Collection.class || c == Iterable.class) {
            return toList(value, Object.class);
        }
        if (Map.class.isAssignableFrom(c)) {
            return toMap(value, Object.class);
        }
        if (c.isArray() || c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Character.class) {
            throw new IllegalArgumentException("Deserializing to " + c.getName() + " is not supported");
        }
        if (!(value instanceof Map)) {
            throw mismatch(value, c.getName());
        }
        return mapToBean((Map<?, ?>) value, c);
    }

    private static Object convertParameterized(Object value, ParameterizedType type) {
        Class<?> raw = (Class<?>) type.getRawType();
        Type[] args = type.getActualTypeArguments();
        if (value == null) {
            return null;
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class || raw == Iterable.class) {
            return toList(value, args[0]);
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (args[0] != String.class) {
                throw new IllegalArgumentException("Only Maps with string keys are supported, but found Map with key type " + args[0]);
            }
            return toMap(value, args[1]);
        }
        return convert(value, raw);
    }

    private static List<Object> toList(Object value, Type element) {
        List<Object> out = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                out.add(convert(o, element));
            }
            return out;
        }
        throw mismatch(value, "List");
    }

    private static Map<String, Object> toMap(Object value, Type element) {
        if (!(value instanceof Map)) {
            throw mismatch(value, "Map");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            out.put(String.valueOf(e.getKey()), convert(e.getValue(), element));
        }
        return out;
    }

    private static Object mapToBean(Map<?, ?> map, Class<?> c) {
        Object bean;
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + c.getName(), e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String name = String.valueOf(e.getKey());
            Object v = e.getValue();
            try {
                Method setter = findSetter(c, name);
                if (setter != null) {
                    Object arg = convert(v, setter.getGenericParameterTypes()[0]);
                    if (arg != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.setAccessible(true);
                        setter.invoke(bean, arg);
                    }
                    continue;
                }
                // In this stub a key with no setter and no field is skipped silently, while
                // Firebase's mapper logs a warning for it, or throws when the class is marked
                // @ThrowOnExtraProperties.
                Field field = findField(c, name);
                if (field != null) {
                    Object arg = convert(v, field.getGenericType());
                    if (arg != null || !field.getType().isPrimitive()) {
                        field.set(bean, arg);
                    }
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("Could not set property " + name + " on " + c.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> c, String name) {
        String wanted = "set" + name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        for (Method m : c.getMethods()) {
            if (m.getName().equals(wanted) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> c, String name) {
        for (Field f : c.getFields()) {
            int mod = f.getModifiers();
            if (f.getName().equals(name) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                return f;
            }
        }
        return null;
    }

    private static int toInt(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long || value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) {
                return ((Number) value).intValue();
            }
            throw new IllegalArgumentException("Numeric value out of 32-bit integer range: " + value
                    + ". Did you mean to use a long or double instead of an int?");
        }
        throw mismatch(value, "int");
    }

    private static long toLong(Object value) {
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d >= Long.MIN_VALUE && d <= Long.MAX_VALUE) {
                return (long) d;
            }
            throw new IllegalArgumentException("Numeric value out of 64-bit long range: " + value
                    + ". Did you mean to use a double instead of a long?");
        }
        throw mismatch(value, "long");
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(copy(o));
            }
            return out;
        }
        return value;
    }

    private static IllegalArgumentException mismatch(Object value, String target) {
        return new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + target);
    }
}
