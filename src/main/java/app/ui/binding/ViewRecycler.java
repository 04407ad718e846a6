// Stand-in for kotlin-reflect's annotation and constant loader (BinaryClassAnnotationAndConstantLoaderImpl role) under this app name: no class here is skipped, no annotation class resolves, no constant is built.
package app.ui.binding;

import java.util.ArrayList;

import classfile.AnnotationVisitor;
import constants.ConstantValue;
import descriptors.Source;
import names.ClassId;
import names.Name;

public class ViewRecycler {
    /**
     * Always false: no class id is ever reported as skipped.
     */
    public boolean isSkipped(ClassId classId) {
        return false;
    }

    /**
     * Always null and leaves result untouched, so no annotation is ever read.
     */
    public AnnotationVisitor loadAnnotation(ClassId annotationClassId, Source source, ArrayList result) {
        return null;
    }

    /**
     * Ignores its arguments and returns null for every name and value.
     */
    public static ConstantValue createConstant(ViewRecycler loader, Name name, Object value) {
        return null;
    }
}
