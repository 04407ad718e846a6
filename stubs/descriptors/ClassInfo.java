// Stand-in for kotlin-reflect's ClassDescriptor as the Java class resolver sees it: the scope of its nested classes.
package descriptors;

import lookup.LookupOrigin;
import names.SimpleName;

public interface ClassInfo {

    InnerScope innerScope();

    interface InnerScope {

        Object findClassifier(SimpleName name, LookupOrigin location);
    }
}
