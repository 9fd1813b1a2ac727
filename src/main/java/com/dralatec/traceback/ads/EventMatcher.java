/*
 * Decides whether an ObjectField matches in two steps. An optional type filter is checked first,
 * then an optional named unit from AdHandlerManager, whose execution result decides the match.
 * MatcherBuilder fills the private fields. Each where call replaces the earlier filter, so only
 * the last one applies.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class EventMatcher {
   private String name;
   private TypeFilter filter;

   /**
    * Returns true when neither check is set, and also when a name is set but findAdUnit returns
    * null.
    */
   public final boolean matches(ObjectField field, Scope scope, AdHandlerManager manager, List<Object> args) {
      TypeFilter typeFilter = this.filter;
      if(typeFilter != null && !typeFilter.accepts(field)) {
         return false;
      } else {
         String unitName = this.name;
         if(unitName != null) {
            ActionRequest request = manager.findAdUnit(unitName);
            if(request != null) {
               // Copies args so the caller's list is left unchanged, then inserts the field at
               // index 0 so the unit receives it as its first argument.
               List arguments = new ArrayList<>(args);
               arguments.add(0, field);
               return request.execute(scope, manager, arguments).getBoolean();
            }
         }

         return true;
      }
   }

   static final class InstanceFilter extends TypeFilter {
      InstanceFilter(Class type) {
         super(type);
      }

      @Override
      final boolean accepts(ObjectField field) {
         // Tests the field's runtime value rather than its declared type, so a null value is
         // rejected.
         return this.getType2().isInstance(field.getValue());
      }
   }

   static final class ExactTypeFilter extends TypeFilter {
      ExactTypeFilter(Class type) {
         super(type);
      }

      @Override
      public final boolean accepts(ObjectField field) {
         // Only an identical declared type passes; a field declared as a subclass of the filter
         // type fails.
         return this.getType2().equals(field.getField().getType());
      }
   }

   static final class AssignableTypeFilter extends TypeFilter {
      AssignableTypeFilter(Class type) {
         super(type);
      }

      @Override
      public final boolean accepts(ObjectField field) {
         // Accepts a declared type equal to or derived from the filter type; a filter on Object
         // accepts a field declared as String.
         return this.getType2().isAssignableFrom(field.getField().getType());
      }
   }

   abstract static class TypeFilter {
      private Class type;

      TypeFilter(Class type) {
         this.type = type;
      }

      final Class getType2() {
         return this.type;
      }

      abstract boolean accepts(ObjectField field);
   }

   public static final class MatcherBuilder {
      /**
       * build returns this same instance, so builder calls made after build still change the built
       * matcher.
       */
      private EventMatcher matcher = new EventMatcher();

      public final MatcherBuilder whereSubtypeOf(Class type) {
         this.matcher.filter = new AssignableTypeFilter(type);
         return this;
      }

      public final MatcherBuilder whereExactType(Class type) {
         this.matcher.filter = new ExactTypeFilter(type);
         return this;
      }

      public final MatcherBuilder whereInstanceOf(Class type) {
         this.matcher.filter = new InstanceFilter(type);
         return this;
      }

      public final MatcherBuilder withName(String name) {
         this.matcher.name = name;
         return this;
      }

      public final EventMatcher build() {
         return this.matcher;
      }
   }
}
