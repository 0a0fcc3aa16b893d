/*
 * Contract for class lookups: listing subtypes of a class, loading a classifier by key, and
 * testing whether a class identifier matches a module descriptor.
 */
package app.platform;

import naming.ClassIdentifier;
import naming.ModuleDescriptor;
import dagger.multibindings.ClassKey;
import inline.TypeResult;

import java.util.Collection;

public interface TypeResolver {

	Collection findSubtypes(ClassIdentifier classId);

	TypeResult loadClassifier(ClassKey classId);

	boolean matches(ClassIdentifier classId, ModuleDescriptor moduleDescriptor);
}
