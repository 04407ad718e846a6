// Stand-in for kotlin-reflect's EnumValue: an enum entry given by its enum class and entry name.
package constants;

import names.ClassId;
import names.Name;

public final class EnumValue extends ConstantValue {

    public final ClassId enumClassId;
    public final Name enumEntryName;

    public EnumValue(ClassId enumClassId, Name enumEntryName) {
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }
}
