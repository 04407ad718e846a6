// Stand-in for Firebase Analytics (obfuscated measurement, Z7.R0): an upload component (plain stand-in).
package Z7;

public class R0 extends Component {
    public R0(u1_2 manager) {
    }
}
