// Stand-in for Cloud Firestore (util.CustomClassMapper): part of the working in-memory replacement.
// Maps the app's model classes (public getters/setters or public fields, @DocumentId, @ServerTimestamp)
// to and from stored maps, converting numbers between long, int, double and float.
package com.google.firebase.firestore.util;

import com.google.firebase.firestore.DocumentId;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ServerTimestamp;
import com.google.firebase.firestore.model.Values;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    /** The properties of a model object, read through its getters and public fields. */
    public static Map<String, Object> serialize(Object bean) {
        Class<?> cls = bean.getClass();
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            // Getters and public fields are read with no regard for @Exclude or @PropertyName,
            // which Cloud Firestore's mapper honours when it skips or names a property.
            for (Method m : cls.getMethods()) {
                String name = m.getName();
                String property = null;
                if (name.startsWith("get") && name.length() > 3) {
                    property = propertyName(name.substring(3));
                } else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) {
                    property = propertyName(name.substring(2));
                }
                if (property == null || m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                        || m.getDeclaringClass() == Object.class) {
                    continue;
                }
                put(out, cls, property, m.invoke(bean));
            }
            for (Field f : cls.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !out.containsKey(f.getName())) {
                    put(out, cls, f.getName(), f.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read the properties of " + cls.getName(), e);
        }
        return out;
    }

    private static void put(Map<String, Object> out, Class<?> cls, String property, Object value) {
        if (annotated(cls, property, DocumentId.class)) {
            return;
        }
        if (value == null && annotated(cls, property, ServerTimestamp.class)) {
            value = FieldValue.serverTimestamp();
        }
        out.put(property, value);
    }

    /** A model object (or plain value) made from stored data; a @DocumentId property gets the document id. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object data, Class<T> cls, String documentId) {
        T result = (T) convert(data, cls);
        if (result != null && documentId != null && data instanceof Map) {
            setDocumentId(result, documentId);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        Class<?> cls = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (value == null || cls == Object.class) {
            return Values.copy(value);
        }
        if (cls == String.class) {
            return require(value, String.class, cls);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            return require(value, Boolean.class, cls);
        }
        if (cls == Date.class) {
            return Values.copy(require(value, Date.class, cls));
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            Number n = (Number) require(value, Number.class, cls);
            if (cls == Integer.class || cls == int.class) {
                if (n.doubleValue() < Integer.MIN_VALUE || n.doubleValue() > Integer.MAX_VALUE) {
                    throw new RuntimeException(n + " does not fit in an int");
                }
                return n.intValue();
            }
            if (cls == Long.class || cls == long.class) return n.longValue();
            if (cls == Double.class || cls == double.class) return n.doubleValue();
            if (cls == Float.class || cls == float.class) return n.floatValue();
            // Short and byte targets are filled here, while Cloud Firestore refuses to deserialize
            // into them.
            if (cls == Short.class || cls == short.class) return n.shortValue();
            if (cls == Byte.class || cls == byte.class) return n.byteValue();
            return n;
        }
        if (cls.isEnum()) {
            return Enum.valueOf((Class<Enum>) cls, (String) require(value, String.class, cls));
        }
        if (Map.class.isAssignableFrom(cls)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) require(value, Map.class, cls)).entrySet()) {
                map.put(e.getKey(), convert(e.getValue(), args != null ? args[1] : Object.class));
            }
            return map;
        }
        if (List.class.isAssignableFrom(cls) || cls == Iterable.class || cls == java.util.Collection.class) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) require(value, List.class, cls)) {
                list.add(convert(o, args != null ? args[0] : Object.class));
            }
            return list;
        }
        if (cls.isInstance(value)) {
            return value;
        }
        return toBean((Map<String, Object>) require(value, Map.class, cls), cls);
    }

    private static Object require(Object value, Class<?> stored, Class<?> target) {
        if (!stored.isInstance(value)) {
            throw new RuntimeException("A stored " + value.getClass().getName() + " cannot become a " + target.getSimpleName());
        }
        return value;
    }

    private static Object toBean(Map<String, Object> data, Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method m : cls.getMethods()) {
                if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                        && !Modifier.isStatic(m.getModifiers())) {
                    setters.put(propertyName(m.getName().substring(3)), m);
                }
            }
            // A stored field with no matching setter or public field is skipped silently here;
            // Cloud Firestore logs a warning for it, unless the class asks to ignore or throw on
            // extra properties.
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Method setter = setters.get(e.getKey());
                Field field = setter == null ? publicField(cls, e.getKey()) : null;
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, v);
                    }
                } else if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) {
                        field.set(bean, v);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make a " + cls.getName() + " from stored values", e);
        }
    }

    private static void setDocumentId(Object bean, String id) {
        Class<?> cls = bean.getClass();
        try {
            for (Method m : cls.getMethods()) {
                if (m.getName().startsWith("set") && m.getParameterCount() == 1
                        && annotated(cls, propertyName(m.getName().substring(3)), DocumentId.class)) {
                    m.invoke(bean, id);
                    return;
                }
            }
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(DocumentId.class)) {
                        f.setAccessible(true);
                        f.set(bean, id);
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not set the document id on " + cls.getName(), e);
        }
    }

    private static Field publicField(Class<?> cls, String name) {
        try {
            Field f = cls.getField(name);
            return Modifier.isStatic(f.getModifiers()) ? null : f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** Whether the property's field, getter or setter carries the annotation. */
    private static boolean annotated(Class<?> cls, String property, Class<? extends Annotation> annotation) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(property) && f.isAnnotationPresent(annotation)) {
                    return true;
                }
            }
        }
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            String p = n.startsWith("is") ? n.substring(2) : n.length() > 3 ? n.substring(3) : "";
            if ((n.startsWith("get") || n.startsWith("set") || n.startsWith("is")) && !p.isEmpty()
                    && propertyName(p).equals(property) && m.isAnnotationPresent(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** "Udd" becomes "udd", "URL" becomes "url": the leading capitals are lower-cased. */
    private static String propertyName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
