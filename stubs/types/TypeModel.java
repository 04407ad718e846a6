// Stand-in for kotlin-reflect's KotlinType as the supertype walk sees it: constructor, supertypes, declaration.
package types;

import java.util.Collection;

public interface TypeModel {

    Constructor unwrappedConstructor();

    // TypeConstructor: the type's supertypes and the classifier that declares it (null when none).
    interface Constructor {

        Collection<?> supertypes();

        Declaration declaration();
    }

    // ClassifierDescriptor: the original of the classifier.
    interface Declaration {

        Object original();
    }
}
