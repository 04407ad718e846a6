// Stand-in for kotlin-reflect's TypeSubstitution (a parameter type of the copy builder).
package substitution;

public interface TypeSubstitution {
}
