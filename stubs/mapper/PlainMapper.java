// Stands in for Firestore's CustomClassMapper: maps, lists and plain objects (public fields and getters) to plain Java values.
package mapper;

import firestore.BinaryData;
import firestore.DocumentRef;
import firestore.FieldSentinel;
import firestore.GeoLocation;
import firestore.VectorData;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import time.TimePoint;

public final class PlainMapper {
    // Keys, library values and objects with no properties pass through unchanged, for the parser to accept or reject.
    public static Object toPlain(Object o, ErrorPath path) {
        if (o instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                map.put(entry.getKey(), toPlain(entry.getValue(), path));
            }
            return map;
        }
        if (o instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) o) {
                list.add(toPlain(element, path));
            }
            return list;
        }
        // Arrays are returned unchanged here, whereas Firestore's CustomClassMapper throws for
        // them.
        if (o == null || o.getClass().isArray() || o.getClass().getName().matches("(java|android)\\..*")
                || o instanceof FieldSentinel || o instanceof GeoLocation || o instanceof BinaryData
                || o instanceof DocumentRef || o instanceof VectorData || o instanceof TimePoint) {
            return o;
        }
        // An enum also reaches this bean path and becomes a map whose one entry, declaringClass,
        // comes from getDeclaringClass; Firestore's mapper writes an enum as its name.
        Map<String, Object> bean = new LinkedHashMap<>();
        try {
            for (Field field : o.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    bean.put(field.getName(), toPlain(field.get(o), path));
                }
            }
            for (Method method : o.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") && method.getReturnType() == boolean.class ? 2 : 0;
                if (prefix > 0 && name.length() > prefix && method.getParameterCount() == 0
                        && !Modifier.isStatic(method.getModifiers()) && !name.equals("getClass")) {
                    String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                    bean.put(property, toPlain(method.invoke(o), path));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of type " + o.getClass().getName(), e);
        }
        return bean.isEmpty() ? o : bean;
    }
}
