// Stand-in for the class-mapping function kotlin-reflect hands to its supertype walk: a class descriptor to a result, or null.
package mapping;

import descriptors.ClassModel;

public interface ClassMapper {

    Object mapClass(ClassModel classDescriptor);
}
