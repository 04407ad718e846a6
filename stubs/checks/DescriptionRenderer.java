// Stand-in for kotlin-reflect's Check (operator/modifier checks): a test on a function descriptor and the text that describes it.
package checks;

import descriptors.FunctionDescriptor;

public interface DescriptionRenderer {

    String getDescription();

    boolean check(FunctionDescriptor functionDescriptor);
}
