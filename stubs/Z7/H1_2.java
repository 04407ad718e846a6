// Stand-in for Firebase Analytics (obfuscated measurement, Z7.H1_2): an upload component (plain stand-in).
package Z7;

public class H1_2 extends Component {
    public H1_2(u1_2 manager) {
    }
}
