/*
 * Client contract that reads header values and labels from a TypeResult, fetches and transforms
 * FlexibleValue data, and applies or resolves values keyed by TypeResult.
 */
package app.network.api;

import java.util.Collection;

import inline.TypeResult;
import types.flexible.FlexibleValue;

public interface ApiClient {
   String getHeaderValue(TypeResult typeResult);

   FlexibleValue fetchItems(Collection collection);

   FlexibleValue transform(FlexibleValue flexibleValue);

   String getLabel(TypeResult inputType);

   void apply(FlexibleValue actionName, TypeResult oldValue);

   Object resolve(TypeResult oldValue);
}
