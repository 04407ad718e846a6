/*
 * Single-method callback that turns a Mappable source and an argument into a result object.
 */
package app.function2;

import app.mapping.Mappable;

public interface Mapper {
    Object apply(Mappable source, Object argument);
}
