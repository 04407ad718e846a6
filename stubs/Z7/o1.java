// Stand-in for Firebase Analytics (obfuscated measurement, Z7.o1): an upload component (plain stand-in).
package Z7;

public class o1 extends Component {
    public o1(u1_2 manager) {
    }
}
