/*
 * Checks each reflected field passed to accept against up to three names, and on a match for a
 * non-public, non-static field asks the annotation processor to fill the shared FieldInfo from it.
 * That FieldInfo is changed in place on every matching call, so its results build up across calls.
 */
package app.reflect.fields;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;
import java.util.function.Consumer;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.modules.ObjectReaderAnnotationProcessor;

public final class FieldFilter implements Consumer {
   public final ObjectReaderAnnotationProcessor registry;
   public final String fieldName;
   /**
    * Target updated by each matching call; it is never replaced.
    */
   public final FieldInfo state;
   public final Class type;
   public final String altName;
   public final String fallbackName;

   public FieldFilter(ObjectReaderAnnotationProcessor registry, String fieldName,
   FieldInfo state, Class type, String altName, String fallbackName) {
      this.registry = registry;
      this.fieldName = fieldName;
      this.state = state;
      this.type = type;
      this.altName = altName;
      this.fallbackName = fallbackName;
   }

   @Override
   public final void accept(Object value) {
      ObjectReaderAnnotationProcessor registry = this.registry;
      String fieldName = this.fieldName;
      FieldInfo state = this.state;
      Class type = this.type;
      String altName = this.altName;
      String fallbackName = this.fallbackName;
      // Any argument that is not a Field throws ClassCastException.
      Field field = (Field)value;
      // A null registry throws NullPointerException on every call, even when no name matches.
      Objects.requireNonNull(registry);
      // Names are tried in order: fieldName, then altName, then fallbackName; only the first match
      // is handled. A null fieldName never matches, because equals(null) is false.
      if (field.getName().equals(fieldName)) {
         int modifiers = field.getModifiers();
         // Public or static fields skip getFieldInfo but still get the features bit below.
         if (!Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
            registry.getFieldInfo(state, type, field);
         }
      } else if (altName != null && field.getName().equals(altName)) {
         int modifiers = field.getModifiers();
         if (!Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
            registry.getFieldInfo(state, type, field);
         }
      } else if (fallbackName != null && field.getName().equals(fallbackName)) {
         int modifiers = field.getModifiers();
         if (!Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
            registry.getFieldInfo(state, type, field);
         }
      } else {
         // Fields with no matching name leave state untouched.
         return;
      }

      // a field with one of the wanted names was found
      state.features |= 4503599627370496L;
   }
}
