// Stand-in for kotlin-reflect's ClassDataFinder: the class data for a class id, or null.
package deserialization;

import names.ClassId;

public interface ClassDataFinder {

    ClassData findClassData(ClassId classId);
}
