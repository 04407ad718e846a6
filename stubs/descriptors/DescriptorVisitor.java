// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor: one visit method per kind of descriptor.
package descriptors;

import descriptorimpl.PropertyGetterDescriptor;
import descriptorimpl.PropertySetterDescriptor;
import descriptorimpl.ReceiverParameterDescriptor;
import descriptorimpl.ValueParameterDescriptor;
import typealiases.TypeAliasDescriptor;

public interface DescriptorVisitor {

    Object visitPackageFragment(PackageFragmentDescriptor descriptor, Object data);

    Object visitPackageView(PackageViewDescriptor descriptor, Object data);

    Object visitFunction(FunctionDescriptor descriptor, Object data);

    Object visitTypeParameter(TypeParameterDescriptor descriptor, Object data);

    Object visitClass(ClassDescriptor descriptor, Object data);

    Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data);

    Object visitModule(ModuleDescriptor descriptor, Object data);

    Object visitConstructor(ConstructorDescriptor descriptor, Object data);

    Object visitProperty(PropertyDescriptor descriptor, Object data);

    Object visitValueParameter(ValueParameterDescriptor descriptor, Object data);

    Object visitPropertyGetter(PropertyGetterDescriptor descriptor, Object data);

    Object visitPropertySetter(PropertySetterDescriptor descriptor, Object data);

    Object visitReceiverParameter(ReceiverParameterDescriptor descriptor, Object data);
}
