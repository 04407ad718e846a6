// Stand-in for the obfuscated React Native holder whose b is the FabricUIManager it reports mounts for.
package V;

public class c_2 {
    public Object b;
}
