/*
 * Plays two roles chosen by constructor: a holder for a comment row's views, and an annotation
 * visitor that passes every callback unchanged to another visitor. A view-holder instance has
 * annotation null, and a visitor instance has every view field null. Each visit is forwarded at
 * once and in order, so the wrapped visitor sees exactly the sequence of calls made on this one,
 * ending with visitEnd.
 */
package comments;

import android.widget.ImageView;
import android.widget.TextView;

import classfile.AnnotationArgumentVisitor;
import classfile.AnnotationVisitor;
import constants.ClassLiteral;
import names.ClassId;
import names.Name;

import java.util.ArrayList;

/**
 * Views of a comment row (layout comment_item): commenter picture, comment text, commenter name,
 * remove button and options button.
 *
 * The same class is also the visitor ListItemBinding.visitArray returns for a nested annotation:
 * built with the visitor of the annotation being loaded, it hands every visit on to it.
 */
public final class CommentItemBinding implements AnnotationVisitor {
    public final ImageView commenterImage;
    public final TextView commentText;
    public final TextView nameText;
    public final ImageView removeButton;
    public final ImageView optionsButton;
    /**
     * Set only by the four-argument constructor; every visit method dereferences it, so calling
     * them on a view-holder instance throws NullPointerException.
     */
    private final AnnotationVisitor annotation;

    public CommentItemBinding(ImageView commenterImage, TextView commentText, TextView nameText,
                              ImageView removeButton, ImageView optionsButton) {
        this.commenterImage = commenterImage;
        this.commentText = commentText;
        this.nameText = nameText;
        this.removeButton = removeButton;
        this.optionsButton = optionsButton;
        this.annotation = null;
    }

    // owner, name and elements are the visiting ListItemBinding, the argument name and the list
    // the loaded annotation goes into; the loader fills the list through the annotation visitor.
    public CommentItemBinding(AnnotationVisitor annotation, Object owner, Name name, ArrayList elements) {
        this.commenterImage = null;
        this.commentText = null;
        this.nameText = null;
        this.removeButton = null;
        this.optionsButton = null;
        this.annotation = annotation;
    }

    @Override
    public void visitConstant(Name name, Object value) {
        annotation.visitConstant(name, value);
    }

    @Override
    public void visitClassLiteral(Name name, ClassLiteral value) {
        annotation.visitClassLiteral(name, value);
    }

    @Override
    public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
        annotation.visitEnum(name, enumClassId, enumEntryName);
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(Name name) {
        // The nested argument visitor comes straight from the wrapped visitor and is not wrapped
        // again, so calls on it bypass this object.
        return annotation.visitAnnotation(name);
    }

    @Override
    public AnnotationVisitor visitArray(ClassId classId, Name name) {
        // Likewise, the array's element visitor is the wrapped visitor's own, returned as is.
        return annotation.visitArray(classId, name);
    }

    @Override
    public void visitEnd() {
        // visitEnd is forwarded like the other callbacks, so the wrapped visitor finishes on this
        // same call and no work is done here afterwards.
        annotation.visitEnd();
    }
}
