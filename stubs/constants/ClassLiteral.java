// Stand-in for kotlin-reflect's ClassLiteralValue: the class a class literal names.
package constants;

import names.ClassId;

public final class ClassLiteral {

    public ClassId classId;
}
