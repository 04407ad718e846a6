// Stand-in for kotlin-reflect's ConstructorDescriptor (a function descriptor).
package descriptors;

public interface ConstructorDescriptor extends FunctionDescriptor {
}
