// Stand-in for kotlin-reflect's LazyJavaPackageFragment: its components, whose class resolver finds a Java class's descriptor.
package fragments;

import descriptors.ClassInfo;
import javaref.JavaClassRef;
import names.SimpleName;

public interface PackageFragment {

    Components getComponents();

    interface Components {

        ClassResolver getClassResolver();
    }

    interface ClassResolver {

        ClassInfo findClass(SimpleName name, JavaClassRef javaClass);
    }
}
