// Stand-in for an obfuscated library callback (K0.t_2) whose d(r_2, u_2) the app's CallbackDispatcher implements.
package K0;

public interface t_2 {
    void d(r_2 target, u_2 extra);
}
