// Stand-in for kotlin-reflect's KDeclarationContainerImpl: the class or package that holds reflected members.
package reflection;

public abstract class DeclarationContainer {
}
